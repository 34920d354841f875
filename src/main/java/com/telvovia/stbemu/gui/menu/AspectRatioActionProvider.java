package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.view.ActionProvider;

import unnamed.AppSettings2;
import unnamed.AppSettingsProvider;
import unnamed.ListenerRegistry;
import unnamed.SettingsRepository;

import xyz.matrix.iptv.R;

/**
 * The aspect ratio submenu of the toolbar; picking a ratio stores it as video_aspect_ratio.
 */
@Keep
public class AspectRatioActionProvider extends ActionProvider {
    public AppSettingsProvider settings;
    public SettingsRepository databaseManager;

    public AspectRatioActionProvider(Context context) {
        super(context);
        ListenerRegistry.component.inject(this);
    }

    @Override
    public View onCreateActionView() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        subMenu.clear();
        String[] names = getContext().getResources().getStringArray(R.array.aspect_ratio_entries);
        String[] values = getContext().getResources().getStringArray(R.array.aspect_ratio_values);
        for (int i = 0; i < names.length; i++) {
            int ratio = Integer.parseInt(values[i]);
            subMenu.add(0, Menu.NONE, Menu.NONE, names[i])
                    .setChecked(ratio == settings.getVideoAspectRatio())
                    .setOnMenuItemClickListener(item -> select(ratio));
        }
        subMenu.setGroupCheckable(0, true, true);
    }

    private boolean select(int ratio) {
        AppSettings2 row = settings.getAppSettings();
        row.setVideoAspectRatio(ratio);
        databaseManager.update(row);
        return true;
    }
}

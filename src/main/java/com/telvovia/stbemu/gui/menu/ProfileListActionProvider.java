package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.view.ActionProvider;

import unnamed.AppSettingsProvider;
import unnamed.ConfigProvider;
import unnamed.ListenerRegistry;
import unnamed.Portal;
import unnamed.Profile;
import unnamed.SettingsRepository;

/**
 * The profiles submenu of the toolbar: the stored profiles with the current one checked;
 * picking one makes it current and reloads the portal.
 */
@Keep
public class ProfileListActionProvider extends ActionProvider {
    public AppSettingsProvider settings;
    public ConfigProvider config;
    public SettingsRepository databaseManager;
    public Portal portalManager;

    public ProfileListActionProvider(Context context) {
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
        Long current = config.configuration().getProfileId();
        for (Profile profile : databaseManager.findAll(Profile.class)) {
            subMenu.add(0, Menu.NONE, Menu.NONE, profile.getName())
                    .setChecked(profile.getId().equals(current))
                    .setOnMenuItemClickListener(item -> select(profile));
        }
        subMenu.setGroupCheckable(0, true, true);
    }

    private boolean select(Profile profile) {
        settings.selectProfile(profile.getId());
        portalManager.reload();
        return true;
    }
}

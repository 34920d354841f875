package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;

import androidx.annotation.Keep;
import androidx.core.view.ActionProvider;

import unnamed.ListenerRegistry;
import unnamed.MediaPlayerHelper;

/**
 * The audio language submenu of the toolbar: the tracks of what plays, the selected one checked;
 * picking one selects it.
 */
@Keep
public class AudioLanguageActionProvider extends ActionProvider {
    public MediaPlayerHelper mediaPlayerHelper;

    public AudioLanguageActionProvider(Context context) {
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
        for (int i = 0; i < mediaPlayerHelper.audioTracks.size(); i++) {
            int track = i;
            subMenu.add(0, Menu.NONE, Menu.NONE, mediaPlayerHelper.audioTracks.get(i))
                    .setChecked(i == mediaPlayerHelper.selectedAudioTrack)
                    .setOnMenuItemClickListener(item -> {
                        mediaPlayerHelper.selectedAudioTrack = track;
                        return true;
                    });
        }
        subMenu.setGroupCheckable(0, true, true);
    }
}

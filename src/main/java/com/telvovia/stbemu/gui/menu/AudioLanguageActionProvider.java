package com.telvovia.stbemu.gui.menu;

import android.content.Context;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.ListenerRegistry;
import unnamed.MediaPlayerHelper;

/**
 * The audio language submenu of the toolbar: the tracks of what plays, the selected one checked;
 * picking one selects it.
 */
@Keep
public class AudioLanguageActionProvider extends ChoiceActionProvider {
    public MediaPlayerHelper mediaPlayerHelper;

    public AudioLanguageActionProvider(Context context) {
        super(context);
        ListenerRegistry.component.inject(this);
    }

    @Override
    protected List<String> choices() {
        // The helper's own list is returned, so the menu shows the tracks it holds when the
        // submenu opens.
        return mediaPlayerHelper.audioTracks;
    }

    @Override
    protected boolean isChosen(int choice) {
        // The choice index is the track's position in audioTracks.
        return choice == mediaPlayerHelper.selectedAudioTrack;
    }

    @Override
    protected void choose(int choice) {
        // Only the field is assigned here; no other call is made.
        mediaPlayerHelper.selectedAudioTrack = choice;
    }
}

/*
 * Offers the aspect ratio options as a checkable submenu. Names come from aspect_ratio_entries,
 * and the value for the same index comes from aspect_ratio_values, so both arrays must be equally
 * long. The current setting is checked. Picking an option writes it into the settings row and
 * persists that row through the repository.
 */
package com.telvovia.stbemu.gui.menu;

import android.content.Context;

import androidx.annotation.Keep;

import java.util.Arrays;
import java.util.List;

import unnamed.AppSettingsEntity;
import unnamed.AppSettingsProvider;
import unnamed.ListenerRegistry;
import unnamed.SettingsRepository;

import xyz.matrix.iptv.R;

/**
 * The aspect ratio submenu of the toolbar; picking a ratio stores it as video_aspect_ratio.
 */
@Keep
public class AspectRatioActionProvider extends ChoiceActionProvider {
    public AppSettingsProvider settings;
    public SettingsRepository databaseManager;

    public AspectRatioActionProvider(Context context) {
        super(context);
        ListenerRegistry.component.inject(this);
    }

    private int ratio(int choice) {
        // Parses the value at the choice's index. A non-numeric entry throws
        // NumberFormatException, which would break the submenu when it is prepared.
        return Integer.parseInt(getContext().getResources().getStringArray(R.array.aspect_ratio_values)[choice]);
    }

    @Override
    protected List<String> choices() {
        return Arrays.asList(getContext().getResources().getStringArray(R.array.aspect_ratio_entries));
    }

    @Override
    protected boolean isChosen(int choice) {
        return ratio(choice) == settings.getVideoAspectRatio();
    }

    @Override
    protected void choose(int choice) {
        AppSettingsEntity row = settings.getAppSettings();
        row.setVideoAspectRatio(ratio(choice));
        // Without this call the change would stay only on the in-memory settings row.
        databaseManager.update(row);
    }
}

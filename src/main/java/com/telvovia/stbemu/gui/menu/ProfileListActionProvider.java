/*
 * Lists stored profiles by name and checks the one whose id matches the configured profile id.
 * Picking a profile selects it through the settings provider, then reloads the portal. The list is
 * fetched again each time the submenu opens, so newly added profiles appear without restarting.
 */
package com.telvovia.stbemu.gui.menu;

import android.content.Context;

import androidx.annotation.Keep;

import com.annimon.stream.Stream;

import java.util.List;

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
public class ProfileListActionProvider extends ChoiceActionProvider {
    public AppSettingsProvider settings;
    public ConfigProvider config;
    public SettingsRepository databaseManager;
    public Portal portalManager;

    /**
     * isChosen and choose index into this list. That works because onPrepareSubMenu calls choices
     * before either of them, which keeps indexes aligned with the shown names.
     */
    private List<Profile> profiles;

    public ProfileListActionProvider(Context context) {
        super(context);
        ListenerRegistry.component.inject(this);
    }

    @Override
    protected List<String> choices() {
        profiles = databaseManager.findAll(Profile.class);
        return Stream.of(profiles).map(Profile::getName).toList();
    }

    @Override
    protected boolean isChosen(int choice) {
        // Compares boxed Long ids with equals, not ==, so equal ids always match.
        return profiles.get(choice).getId().equals(config.configuration().getProfileId());
    }

    @Override
    protected void choose(int choice) {
        settings.selectProfile(profiles.get(choice).getId());
        // Reloads right after selecting, so the portal picks up the newly selected profile.
        portalManager.reload();
    }
}

/*
 * Static helpers that set four fields of a ProfileListActionProvider: settings, config,
 * databaseManager and portalManager. Each call replaces only its own field, so the calls can run
 * in any order.
 */
package unnamed;

import com.telvovia.stbemu.gui.menu.ProfileListActionProvider;

public final class ProfileListInjector {
    public ProfileListInjector() {
    }

    public static void injectSettings(ProfileListActionProvider provider, AppSettingsProvider settings) {
        provider.settings = settings;
    }

    public static void injectConfig(ProfileListActionProvider provider, ConfigProvider config) {
        provider.config = config;
    }

    public static void injectDatabaseManager(ProfileListActionProvider provider, SettingsRepository databaseManager) {
        provider.databaseManager = databaseManager;
    }


    public static void injectPortalManager(ProfileListActionProvider provider, Portal portalManager) {
        provider.portalManager = portalManager;
    }
}

/*
 * Static helpers that set an AspectRatioActionProvider's settings and databaseManager fields; each
 * call replaces the field's current value, and the two calls can run in either order.
 */
package unnamed;

import com.telvovia.stbemu.gui.menu.AspectRatioActionProvider;

public final class AspectRatioInjector {
    public AspectRatioInjector() {
    }

    public static void injectSettings(AspectRatioActionProvider provider, AppSettingsProvider settings) {
        provider.settings = settings;
    }

    public static void injectDatabaseManager(AspectRatioActionProvider provider, SettingsRepository databaseManager) {
        provider.databaseManager = databaseManager;
    }
}

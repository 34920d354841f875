/*
 * Static setters that store each dependency of MainMenuHandler in its matching field, one setter
 * per field. A value set after the constructor runs is not seen by the constructor's own reads,
 * only by later menu clicks.
 */
package unnamed;

public final class ToolbarMenuFields {
    public static void setAppSettings(MainMenuHandler handler, SettingsContract settings) {
        handler.appSettings = settings;
    }

    public static void setPlayer(MainMenuHandler handler, Player player) {
        handler.player = player;
    }

    public static void setKeymapRepo(MainMenuHandler handler, SettingsRepository repository) {
        handler.keymapRepo = repository;
    }

    public static void setDevice(MainMenuHandler handler, DeviceSettingsProvider provider) {
        handler.device = provider;
    }

    public static void setPortal(MainMenuHandler handler, Portal portal) {
        handler.portal = portal;
    }
}

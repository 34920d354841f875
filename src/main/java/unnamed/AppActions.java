/*
 * Declares string names for app actions, each value equal to its constant's name and starting with
 * APP_ACTION_, plus three prefixes: APP_ACTION_, BTN_ and KEYCODE_. Interface fields are
 * implicitly public, static and final, so every caller reads the same fixed values.
 */
package unnamed;

public interface AppActions {
    final String APP_ACTION_OPEN_KEYBOARD = "APP_ACTION_OPEN_KEYBOARD";
    final String APP_ACTION_OPEN_SETTINGS = "APP_ACTION_OPEN_SETTINGS";
    final String APP_ACTION_MENU = "APP_ACTION_MENU";
    final String APP_ACTION_AUDIO_LANG = "APP_ACTION_AUDIO_LANG";
    final String APP_ACTION_NEXT_AUDIO_LANG = "APP_ACTION_NEXT_AUDIO_LANG";
    final String APP_ACTION_PREV_AUDIO_LANG = "APP_ACTION_PREV_AUDIO_LANG";
    final String APP_ACTION_NEXT_SUBTITLE = "APP_ACTION_NEXT_SUBTITLE";
    final String APP_ACTION_PREV_SUBTITLE = "APP_ACTION_PREV_SUBTITLE";
    final String APP_ACTION_SELECT_ASPECT_RATIO = "APP_ACTION_SELECT_ASPECT_RATIO";
    final String APP_ACTION_APP_EXIT = "APP_ACTION_APP_EXIT";
    final String APP_ACTION_SELECT_PROFILE = "APP_ACTION_SELECT_PROFILE";

    /**
     * Every APP_ACTION_ value above begins with this prefix.
     */
    final String STR_APP_ACTION_PREFIX = "APP_ACTION_";
    final String STR_STB_ACTION_PREFIX = "BTN_";
    final String STR_ANDROID_KEY_CODE_PREFIX = "KEYCODE_";
}

package unnamed;

/**
 * Names of the set-top-box remote buttons that are sent to the portal page; every name starts
 * with AppActions.STR_STB_ACTION_PREFIX.
 */
public interface StbButtonNames {
    /**
     * Each constant's value is the same text as its name.
     */
    final String BTN_MENU = "BTN_MENU";
    final String BTN_APP = "BTN_APP";
    final String BTN_INFO = "BTN_INFO";
    final String BTN_SERVICE = "BTN_SERVICE";
    final String BTN_EXIT = "BTN_EXIT";
    final String BTN_FRAME = "BTN_FRAME";
}

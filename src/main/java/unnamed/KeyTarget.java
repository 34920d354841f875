package unnamed;

/**
 * Takes a key code for the portal page.
 */
public interface KeyTarget {
    /**
     * Passes one key code on to the portal page.
     */
    void sendKeyCode(int keyCode);
}

package unnamed;

/**
 * Handles a key code of the remote.
 */
public interface KeyHandler {
    /**
     * Called with each remote key code to handle.
     */
    void handleKey(int keyCode);
}

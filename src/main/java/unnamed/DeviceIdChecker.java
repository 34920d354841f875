package unnamed;

/**
 * Checks the device's Android id.
 */
public interface DeviceIdChecker {
    /**
     * Returns nothing, so any outcome is handled inside the implementation.
     */
    void checkAndroidId();
}

package unnamed;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The MAC address of this device's first network interface that has one.
 */
public final class MacAddressSource {
    private MacAddressSource() {
    }

    /** The address as "aa:bb:cc:dd:ee:ff", or null when no interface has one. */
    public static String getAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                // Skips loopback interfaces and addresses that are not six bytes long.
                if (mac != null && mac.length == 6 && !ni.isLoopback()) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : mac) {
                        // %02x gives two lowercase digits per byte, even negative ones: bytes
                        // 0x0A, 0xFF give "0a:ff".
                        sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b));
                    }
                    return sb.toString();
                }
            }
        } catch (Exception e) {
            // Any failure is logged and the method returns null.
            Logger.log(e);
        }
        return null;
    }
}

// Stand-in for the ad library's package scorer: a package name as a number the server can match (its CRC-32).
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;

final class PackageScorer {
    private PackageScorer() {
    }

    static long score(String packageName) {
        CRC32 crc = new CRC32();
        crc.update(packageName.getBytes(StandardCharsets.UTF_8));
        return crc.getValue();
    }
}

// Stand-in for the ad library's installed-package lookup.
package unnamed;

import java.util.List;

final class InstalledPackages {
    private InstalledPackages() {
    }

    static List list() {
        return ApplicationContext.get().getPackageManager().getInstalledPackages(0);
    }
}

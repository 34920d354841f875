// Stand-in for the ad library's server addresses: paths on the ad server, whose base the "ads.server" system property sets.
package unnamed;

final class BaseUrls {
    static final BaseUrls PARSED = new BaseUrls("/data");
    static final BaseUrls UPDATE = new BaseUrls("/update");
    static final BaseUrls IMAGE = new BaseUrls("/img");

    private final String path;

    BaseUrls(String path) {
        this.path = path;
    }

    /** Read on each use, so the setting may change while the app runs. */
    @Override
    public String toString() {
        return System.getProperty("ads.server", "http://localhost:8080") + path;
    }
}

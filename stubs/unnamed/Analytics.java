// Stand-in for the ad library's analytics (not served): takes each event with the ad source it came from and sends it nowhere.
package unnamed;

final class Analytics {
    private Analytics() {
    }

    static void track(AdSource source, AnalyticsEvent event) {
    }
}

// Stand-in for the ad library's page addresses on the ad server.
package unnamed;

final class Urls {
    static final BaseUrls OFFERWALL = new BaseUrls("/offerwall");
    static final BaseUrls OFFERWALL_NO_PLAY_STORE = new BaseUrls("/offerwall-noplay");

    private Urls() {
    }
}

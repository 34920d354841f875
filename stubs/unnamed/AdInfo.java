// Stand-in for the ad library's app ad: its texts, images, click URL and campaign.
package unnamed;

final class AdInfo {
    String baseUrl;
    String campaignId;
    String packageName;
    boolean sendEvents;
    String placement;
    int position;
    String title;
    String body;
    String iconUrl;
    String imageUrl;
}

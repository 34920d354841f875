package unnamed;

/**
 * An item the player has loaded: a portal page, by its URL.
 */
public final class PlayerItem {
    public final String url;

    public PlayerItem(String url) {
        // The portal page's URL, as loaded.
        this.url = url;
    }
}

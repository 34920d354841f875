/*
 * Mutable wrapper that holds one Profile as a row item for StbListAdapter.
 */
package unnamed;

public final class ProfileItem {
    public Profile profile;

    public ProfileItem(Profile profile) {
        this.profile = profile;
    }
}

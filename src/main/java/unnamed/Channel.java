package unnamed;

/**
 * A channel of a profile, made by an {@link EntityFactory}.
 */
public interface Channel {
    void setProfile(Database profile);

    /**
     * This id is an int, while Database.getProfileId returns a String.
     */
    void setProfileId(int profileId);

    void setIndex(int index);
}

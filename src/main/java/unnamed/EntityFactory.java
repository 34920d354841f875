package unnamed;

/**
 * Makes the channels of a profile.
 */
public interface EntityFactory {
    /**
     * Makes the channel at index for the profile with profileId, reading from profile.
     */
    Channel create(Database profile, int profileId, int index);
}

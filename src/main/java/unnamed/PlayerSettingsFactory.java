/*
 * Builds a new ProfileChannel on every create call, sets its profile, profile id and index from
 * the arguments, and returns it typed as Channel.
 */
package unnamed;

/** Factory that builds profile channel entities */
public final class PlayerSettingsFactory
        implements EntityFactory {

    @Override
    public final
    Channel create(
            final Database profile,
            final int profileId,
            final int index
    ) {
        final Channel channel =
                new ProfileChannel();
        channel.setProfile(profile);
        channel.setProfileId(profileId);
        channel.setIndex(index);
        return channel;
    }

}

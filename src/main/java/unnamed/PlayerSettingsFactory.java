package unnamed;

/** Factory that builds profile channel entities */
public final class PlayerSettingsFactory
        implements EntityFactory {

    @Override
    public final
    Channel create(
            final Database database,
            final int position,
            final int id
    ) {
        // Despite the class name, the product is a ProfileChannel.
        final Channel playerSettings =
                new ProfileChannel();
        playerSettings.setDatabase(database);
        // The position argument becomes the profile id and id becomes the index, so callers must
        // pass them in that order.
        playerSettings.setProfileId(position);
        playerSettings.setIndex(id);
        return playerSettings;
    }

}

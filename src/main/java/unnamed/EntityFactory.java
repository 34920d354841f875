package unnamed;

/**
 * Makes the channels of a profile.
 */
public interface EntityFactory {
    Channel create(Database database, int position, int id);
}

package unnamed;

/**
 * Makes the channels of a profile.
 */
public interface EntityFactory {
    Entity2 create(Database database, int position, int id);
}

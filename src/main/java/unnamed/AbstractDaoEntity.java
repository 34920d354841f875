package unnamed;

/**
 * Base of the entities that a DAO of this app stores.
 */
public abstract class AbstractDaoEntity implements Entity {
}

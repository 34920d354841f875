package unnamed;

/**
 * The settings row of one media player kind.
 */
public interface PlayerEntity extends Entity {
}

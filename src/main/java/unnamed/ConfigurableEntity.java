package unnamed;

/**
 * A settings row whose columns the preference screens edit under the same names.
 */
public interface ConfigurableEntity extends Entity {
}

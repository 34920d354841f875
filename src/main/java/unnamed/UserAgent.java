package unnamed;

/**
 * A user agent a firmware can send: its name, and the value stored in the profile.
 */
public final class UserAgent {
    private String name;
    /**
     * There are no setters; the fields get their values only by reflection, as Gson does.
     */
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

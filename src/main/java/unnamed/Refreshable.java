/*
 * Interface for screens that rebuild their state through refresh.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}

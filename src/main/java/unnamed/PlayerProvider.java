/*
 * Supplies the list of available Player instances to code that needs to enumerate them.
 */
package unnamed;

import java.util.List;

public interface PlayerProvider {
    List<Player> getPlayers();
}

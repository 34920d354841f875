package unnamed;

import com.telvovia.stbemu.database.DBIjkPlayerSettingsDao;

/**
 * Settings row of the exo player.
 */
public class ExoPlayerSettings extends AbstractDaoEntity implements PlayerEntity {

    /** DAO of this entity */
    public transient DBIjkPlayerSettingsDao myDao;

    /**
     * Null until the row is inserted, as Entity states.
     */
    public Long id;

    @Override
    public Long getId() {
        return id;
    }
}

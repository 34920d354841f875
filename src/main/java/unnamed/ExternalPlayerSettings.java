package unnamed;

import com.telvovia.stbemu.database.DBAutoPlayerSettingsDao;

/**
 * Settings row of the default (automatically chosen) player.
 */
public class ExternalPlayerSettings extends AbstractDaoEntity implements PlayerEntity {

    /** DAO of this entity */
    public transient DBAutoPlayerSettingsDao myDao;

    /**
     * Null until the row is inserted, as Entity states.
     */
    public Long id;

    @Override
    public Long getId() {
        return id;
    }
}

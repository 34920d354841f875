package unnamed;

import com.telvovia.stbemu.database.DBExternalPlayerSettingsDao;

/**
 * Settings row of the native player.
 */
public class NativePlayerSettings extends AbstractDaoEntity implements PlayerEntity {

    /** DAO of this entity */
    public transient DBExternalPlayerSettingsDao myDao;

    /**
     * Null until the row is inserted, as Entity states.
     */
    public Long id;

    @Override
    public Long getId() {
        return id;
    }
}

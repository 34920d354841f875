package unnamed;

import com.telvovia.stbemu.database.DBExoPlayerSettingsDao;

/**
 * Settings row of the ijk player.
 */
public class HardwarePlayerSettings extends AbstractDaoEntity implements PlayerEntity {

    /** DAO of this entity */
    public transient DBExoPlayerSettingsDao myDao;

    public Long id;

    @Override
    public Long getId() {
        return id;
    }
}

package unnamed;

import com.telvovia.stbemu.database.DBInternalPlayerSettingsDao;

/**
 * Settings row of the vlc player.
 */
public class VlcPlayerSettings extends AbstractDaoEntity implements PlayerEntity {

    /** DAO of this entity */
    public transient DBInternalPlayerSettingsDao myDao;

    /**
     * A null id makes SettingsRepository.save insert the row instead of updating it.
     */
    public Long id;

    @Override
    public Long getId() {
        return id;
    }
}

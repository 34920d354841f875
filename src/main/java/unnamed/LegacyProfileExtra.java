package unnamed;

import com.google.gson.annotations.Expose;

import com.telvovia.stbemu.database.DBRcKeyDao;
import com.telvovia.stbemu.database.DBRemoteControlDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * A remote control: its name, the descriptor of its input device, and its keys.
 */
public class LegacyProfileExtra extends AbstractDaoEntity {

    /** DAO of this entity */
    public transient DBRemoteControlDao myDao;

    /** Used to resolve relations */
    public transient DaoSession daoSession;

    public Long id;
    @Expose public String name;
    @Expose public String descriptor;

    /** Keys of this remote control, loaded on first access. */
    private transient List<LegacyProfileData> keys;

    @Override
    public Long getId() {
        return id;
    }

    public final List<LegacyProfileData> getKeys() {
        if (keys == null) {
            // Keys load lazily, and a detached entity throws instead of loading them.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The result is kept for later calls, so keys stored afterwards do not appear here.
            keys = daoSession.rcKeyDao.queryBuilder()
                    .where(DBRcKeyDao.Properties.RemoteControlId.eq(id)).list();
        }
        return keys;
    }
}

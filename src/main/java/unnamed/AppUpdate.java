/*
 * Represents one update row with version, hash, size, flavor, platforms, an is_ignored flag and a
 * creation time, plus a lazily loaded list of UpdateNews. getDbNews needs the entity attached to a
 * DaoSession before its first call; it queries updateNewsDao with this id and caches the list on
 * the entity.
 */
package unnamed;

import com.google.gson.annotations.Expose;

import com.telvovia.stbemu.database.DBUpdateDao;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class AppUpdate extends AbstractDaoEntity {

    /** DAO of this entity */
    public transient DBUpdateDao myDao;

    public Long id;
    @Expose public Integer version_id;
    @Expose public String version_name;
    @Expose public String hash;
    @Expose public Integer update_size;
    @Expose public String flavor;
    @Expose public String platforms;

    @Expose
    public Boolean is_ignored;

    @Expose
    public Long created_at;

    /** Used to resolve relations */
    public transient DaoSession daoSession;

    public AppUpdate(Long id, Integer version_id, String version_name, String hash,
                     Integer update_size, String flavor, String platforms,
                     Boolean is_ignored, Long created_at) {
        this.id = id;
        this.version_id = version_id;
        this.version_name = version_name;
        this.hash = hash;
        this.update_size = update_size;
        this.flavor = flavor;
        this.platforms = platforms;
        this.is_ignored = is_ignored;
        this.created_at = created_at;
    }

    public AppUpdate() {
    }

    @Override
    public Long getId() {
        return id;
    }

    /**
     * Volatile, so a list stored by one thread inside the lock is fully visible to threads that
     * read it outside the lock.
     */
    @Expose
    private volatile List<UpdateNews> dbNews;

    /**
     * To-many relationship, resolved on first access.
     */
    public final List<UpdateNews> getDbNews() {
        // The unlocked check lets later calls return the cached list without locking. The query
        // runs outside the lock, so two threads may both query, but the inner check keeps only the
        // first list stored.
        if (dbNews == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            List<UpdateNews> newDbNewsList
                    = daoSession.updateNewsDao
                      ._queryAppUpdate_DbNews(id);
            synchronized (this) {
                if (dbNews == null) {
                    dbNews = newDbNewsList;
                }
            }
        }
        return dbNews;
    }
}

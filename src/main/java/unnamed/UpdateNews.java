/*
 * Holds one news text with its lang and a primitive updateId, which defaults to 0 rather than null
 * when unset. AppUpdate.getDbNews returns lists of these, loaded through the session's
 * updateNewsDao.
 */
package unnamed;

import com.google.gson.annotations.Expose;

import com.telvovia.stbemu.database.DBUpdateNewsDao;

public class UpdateNews extends AbstractDaoEntity {

    /** DAO of this entity */
    public transient DBUpdateNewsDao myDao;

    public Long id;
    @Expose public String lang;
    @Expose public String text;
    @Expose public long updateId;
    /** Used to resolve relations */
    public transient DaoSession daoSession;

    public transient Long dbUpdate__resolvedKey;

    public UpdateNews(Long id, String lang, String text, long updateId) {
        this.id = id;
        this.lang = lang;
        this.text = text;
        this.updateId = updateId;
    }

    public UpdateNews() {
    }

    /**
     * Plain public field assigned by neither constructor, so it stays null until something sets
     * it.
     */
    public AppUpdate dbUpdate;

    @Override
    public Long getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}

/*
 * Builds the DAOs for a single session and exposes them as public fields. The constructor first
 * clones the config of each of the fifteen DAO classes from the master's shared map and gives
 * every clone an identity scope of the requested type. It then builds each DAO from its clone and
 * this session, and finally registers each DAO under an entity class so that the generic session
 * methods can find it. Entities keep a transient reference to the session so they can reach other
 * DAOs, as AppUpdate.getDbNews does with updateNewsDao. Sessions made from one master share the
 * database connection but not their identity caches.
 */
package unnamed;

import com.telvovia.stbemu.database.DBAutoPlayerSettingsDao;
import com.telvovia.stbemu.database.DBExoPlayerSettingsDao;
import com.telvovia.stbemu.database.DBExternalPlayerSettingsDao;
import com.telvovia.stbemu.database.DBIjkPlayerSettingsDao;
import com.telvovia.stbemu.database.DBInternalPlayerSettingsDao;
import com.telvovia.stbemu.database.DBMpvPlayerSettingsDao;
import com.telvovia.stbemu.database.DBPortalDataDao;
import com.telvovia.stbemu.database.DBProfileChannelDao;
import com.telvovia.stbemu.database.DBProfileDao;
import com.telvovia.stbemu.database.DBRcKeyDao;
import com.telvovia.stbemu.database.DBRemoteControlDao;
import com.telvovia.stbemu.database.DBSettingsDao;
import com.telvovia.stbemu.database.DBUpdateDao;
import com.telvovia.stbemu.database.DBUpdateNewsDao;
import com.telvovia.stbemu.database.DBUpdateSettingsDao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds the DAOs of all entities for one session.
 */
public final class DaoSession extends AbstractDaoSession {

    /**
     * Each ...Statement field holds this session's own cloned DaoConfig and is used by the DAO
     * field declared just after it.
     */
    private final DaoConfig portalDataStatement;

    public final DBPortalDataDao portalDataDao;

    private final DaoConfig exoPlayerSettingsStatement;

    public final DBExoPlayerSettingsDao exoPlayerSettingsDao;

    private final DaoConfig mpvPlayerSettingsStatement;

    public final DBMpvPlayerSettingsDao mpvPlayerSettingsDao;

    private final DaoConfig externalPlayerSettingsStatement;

    public final DBExternalPlayerSettingsDao externalPlayerSettingsDao;

    private final DaoConfig updateSettingsStatement;

    public final DBUpdateSettingsDao updateSettingsDao;

    private final DaoConfig updateNewsStatement;

    public final DBUpdateNewsDao updateNewsDao;

    private final DaoConfig updateStatement;

    public final DBUpdateDao updateDao;

    private final DaoConfig autoPlayerSettingsStatement;

    public final DBAutoPlayerSettingsDao autoPlayerSettingsDao;

    private final DaoConfig profileChannelStatement;

    public final DBProfileChannelDao profileChannelDao;

    private final DaoConfig remoteControlStatement;

    public final DBRemoteControlDao remoteControlDao;

    private final DaoConfig rcKeyStatement;

    public final DBRcKeyDao rcKeyDao;

    private final DaoConfig settingsStatement;

    public final DBSettingsDao settingsDao;

    private final DaoConfig profileStatement;

    public final DBProfileDao profileDao;

    private final DaoConfig internalPlayerSettingsStatement;

    public final DBInternalPlayerSettingsDao internalPlayerSettingsDao;

    private final DaoConfig ijkPlayerSettingsStatement;

    public final DBIjkPlayerSettingsDao ijkPlayerSettingsDao;

    /**
     * daoConfigMap must have an entry for every DAO class used below; a missing entry makes get
     * return null and the clone call after it throw NullPointerException.
     */
    public DaoSession(
            final Database db,
            final IdentityScopeType type,
            final Map<Class<? extends
                    AbstractDao<?, ?>>,
                    DaoConfig> daoConfigMap
    ) {
        super(db);

        // Cloning keeps the identity scope set on the next line private to this session;
        // initializing the shared map entry instead would let every session from the same master
        // share one entity cache.
        portalDataStatement =
                daoConfigMap.get(DBPortalDataDao.class)
                        .clone();
        // IdentityScopeType.None leaves the clone without a scope, so each load builds a new
        // object; Session gives it a cache keyed by primary key.
        portalDataStatement.initIdentityScope(type);

        exoPlayerSettingsStatement =
                daoConfigMap.get(
                        DBExoPlayerSettingsDao.class)
                        .clone();
        exoPlayerSettingsStatement.initIdentityScope(type);

        mpvPlayerSettingsStatement =
                daoConfigMap.get(
                        DBMpvPlayerSettingsDao.class)
                        .clone();
        mpvPlayerSettingsStatement.initIdentityScope(type);

        externalPlayerSettingsStatement =
                daoConfigMap.get(
                        DBExternalPlayerSettingsDao.class)
                        .clone();
        externalPlayerSettingsStatement.initIdentityScope(type);

        updateSettingsStatement =
                daoConfigMap.get(DBUpdateSettingsDao.class)
                        .clone();
        updateSettingsStatement.initIdentityScope(type);

        updateNewsStatement =
                daoConfigMap.get(DBUpdateNewsDao.class)
                        .clone();
        updateNewsStatement.initIdentityScope(type);

        updateStatement =
                daoConfigMap.get(DBUpdateDao.class)
                        .clone();
        updateStatement.initIdentityScope(type);

        autoPlayerSettingsStatement =
                daoConfigMap.get(
                        DBAutoPlayerSettingsDao.class)
                        .clone();
        autoPlayerSettingsStatement.initIdentityScope(type);

        profileChannelStatement =
                daoConfigMap.get(DBProfileChannelDao.class)
                        .clone();
        profileChannelStatement.initIdentityScope(type);

        remoteControlStatement =
                daoConfigMap.get(DBRemoteControlDao.class)
                        .clone();
        remoteControlStatement.initIdentityScope(type);

        rcKeyStatement =
                daoConfigMap.get(DBRcKeyDao.class).clone();
        rcKeyStatement.initIdentityScope(type);

        settingsStatement =
                daoConfigMap.get(DBSettingsDao.class)
                        .clone();
        settingsStatement.initIdentityScope(type);

        profileStatement =
                daoConfigMap.get(DBProfileDao.class)
                        .clone();
        profileStatement.initIdentityScope(type);

        internalPlayerSettingsStatement =
                daoConfigMap.get(
                        DBInternalPlayerSettingsDao.class)
                        .clone();
        internalPlayerSettingsStatement.initIdentityScope(type);

        ijkPlayerSettingsStatement =
                daoConfigMap.get(
                        DBIjkPlayerSettingsDao.class)
                        .clone();
        ijkPlayerSettingsStatement.initIdentityScope(type);

        // The DAOs are built only after all configs have their scopes, and each receives this
        // session as its owner.
        portalDataDao =
                new DBPortalDataDao(portalDataStatement, this);
        exoPlayerSettingsDao =
                new DBExoPlayerSettingsDao(
                        exoPlayerSettingsStatement, this);
        mpvPlayerSettingsDao =
                new DBMpvPlayerSettingsDao(
                        mpvPlayerSettingsStatement, this);
        externalPlayerSettingsDao =
                new DBExternalPlayerSettingsDao(
                        externalPlayerSettingsStatement, this);
        updateSettingsDao =
                new DBUpdateSettingsDao(
                        updateSettingsStatement, this);
        updateNewsDao =
                new DBUpdateNewsDao(updateNewsStatement,
                                    this);
        updateDao = new DBUpdateDao(updateStatement, this);
        autoPlayerSettingsDao =
                new DBAutoPlayerSettingsDao(
                        autoPlayerSettingsStatement, this);
        profileChannelDao =
                new DBProfileChannelDao(
                        profileChannelStatement, this);
        remoteControlDao =
                new DBRemoteControlDao(
                        remoteControlStatement, this);
        rcKeyDao =
                new DBRcKeyDao(rcKeyStatement, this);
        settingsDao =
                new DBSettingsDao(settingsStatement, this);
        profileDao =
                new DBProfileDao(profileStatement, this);
        internalPlayerSettingsDao =
                new DBInternalPlayerSettingsDao(
                        internalPlayerSettingsStatement, this);
        ijkPlayerSettingsDao =
                new DBIjkPlayerSettingsDao(
                        ijkPlayerSettingsStatement, this);

        // registerDao maps an entity class to the DAO that AbstractDaoSession's generic methods
        // such as insert(entity) look up; an entity class not registered here cannot be used
        // through those methods.
        registerDao(PortalData.class, portalDataDao);
        // Pairs follow the code, not the names: HardwarePlayerSettings is served by
        // exoPlayerSettingsDao and ExoPlayerSettings by ijkPlayerSettingsDao, so look up a class's
        // DAO here rather than inferring it.
        registerDao(HardwarePlayerSettings.class,
                    exoPlayerSettingsDao);
        registerDao(PlayerSettings.class,
                    mpvPlayerSettingsDao);
        registerDao(NativePlayerSettings.class,
                    externalPlayerSettingsDao);
        registerDao(UpdateSettings.class, updateSettingsDao);
        registerDao(UpdateNews.class, updateNewsDao);
        // AppUpdate is handled by updateDao, and its getDbNews reaches updateNewsDao through this
        // same session.
        registerDao(AppUpdate.class, updateDao);
        registerDao(ExternalPlayerSettings.class,
                    autoPlayerSettingsDao);
        registerDao(ProfileChannel.class, profileChannelDao);
        registerDao(LegacyProfileExtra.class,
                    remoteControlDao);
        registerDao(LegacyProfileData.class, rcKeyDao);
        // AppSettingsEntity is handled by settingsDao, the same DAO type as that entity's myDao
        // field.
        registerDao(AppSettingsEntity.class, settingsDao);
        registerDao(Profile.class, profileDao);
        registerDao(VlcPlayerSettings.class,
                    internalPlayerSettingsDao);
        registerDao(ExoPlayerSettings.class,
                    ijkPlayerSettingsDao);
    }
}

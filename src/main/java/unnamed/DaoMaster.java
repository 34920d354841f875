/*
 * Defines schema version 22 for the SQLite database. createAllTables creates one table per DAO,
 * the constructor registers the same fifteen DAO classes so their configs fill daoConfigMap, and
 * newSession passes that map to a new DaoSession. BaseOpenHelper runs createAllTables when the
 * database is first created. UpgradeOpenHelper handles any older stored version by dropping every
 * table and creating them again, which discards all stored rows. The number 22 appears in the
 * constructor, in the helper and in the log text, and these must change together so that upgrades
 * are detected and reported correctly.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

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

/**
 * Master of DAO (schema version 22): knows all tables
 */
public final class DaoMaster extends AbstractDaoMaster {

    /**
     * Create database tables
     */
    public static void createAllTables(
            final Database database
    ) {
        // Runs only on a database without these tables, either from onCreate on a new file or
        // after onUpgrade has dropped them all.
        DBPortalDataDao.createTable(database);
        DBExoPlayerSettingsDao.createTable(database);
        DBMpvPlayerSettingsDao.createTable(database);
        DBExternalPlayerSettingsDao.createTable(database);
        DBUpdateSettingsDao.createTable(database, false);
        DBUpdateNewsDao.createTable(database, false);
        DBUpdateDao.createTable(database, false);
        DBAutoPlayerSettingsDao.createTable(database);
        DBProfileChannelDao.createTable(database, false);
        DBRemoteControlDao.createTable(database);
        DBRcKeyDao.createTable(database);
        DBSettingsDao.createTable(database);
        DBProfileDao.createTable(database);
        DBInternalPlayerSettingsDao.createTable(database);
        DBIjkPlayerSettingsDao.createTable(database);
    }

    /** Wraps the given SQLite database. */
    public DaoMaster(final SQLiteDatabase db) {
        // Adapts the platform SQLiteDatabase to greenDAO's Database wrapper that the DAOs use.
        this(new StandardDatabase(db));
    }

    /**
     * Private, so callers outside this class reach it only through the SQLiteDatabase constructor
     * above.
     */
    private DaoMaster(final Database db) {
        // Reports 22 as this master's schema version; each registerDaoClass call then adds a
        // DaoConfig for that DAO to daoConfigMap, which both newSession methods hand on.
        super(db, 22);
        registerDaoClass(DBPortalDataDao.class);
        registerDaoClass(DBExoPlayerSettingsDao.class);
        registerDaoClass(DBMpvPlayerSettingsDao.class);
        registerDaoClass(DBExternalPlayerSettingsDao.class);
        registerDaoClass(DBUpdateSettingsDao.class);
        registerDaoClass(DBUpdateNewsDao.class);
        registerDaoClass(DBUpdateDao.class);
        registerDaoClass(DBAutoPlayerSettingsDao.class);
        registerDaoClass(DBProfileChannelDao.class);
        registerDaoClass(DBRemoteControlDao.class);
        registerDaoClass(DBRcKeyDao.class);
        registerDaoClass(DBSettingsDao.class);
        registerDaoClass(DBProfileDao.class);
        registerDaoClass(DBInternalPlayerSettingsDao.class);
        registerDaoClass(DBIjkPlayerSettingsDao.class);
    }

    /**
     * Uses IdentityScopeType.Session, so within one session loading the same row twice returns the
     * same cached entity object.
     */
    public final DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session,
                              daoConfigMap);
    }

    /**
     * Lets the caller pick the scope, for example IdentityScopeType.None to get a fresh object on
     * every load.
     */
    public final DaoSession newSession(final IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates all tables through {@link DaoMaster#createAllTables(Database)}
     * when the database is created.
     */
    public static abstract class BaseOpenHelper
            extends DatabaseOpenHelper {
        /**
         * Creates base helper
         *
         * @param context context
         * @param name    Name of the DB
         */
        public BaseOpenHelper(
                final Context context,
                final String name
        ) {
            // The platform open helper compares 22 with the version stored in the file: a new file
            // triggers onCreate and an older version triggers onUpgrade.
            super(context, name, 22);
        }

        /** Creates all tables for schema version 22 */
        @Override
        public final void onCreate(
                final Database db
        ) {
            Log.i("greenDAO",
                  "Creating tables for schema version 22");
            createAllTables(db);
        }
    }

    /**
     * Drops existing tables on upgrade and creates new ones
     * through {@link #onCreate(Database)}
     */
    public static class UpgradeOpenHelper
            extends BaseOpenHelper {
        /**
         * Creates helper
         *
         * @param context context
         * @param name    Database name
         */
        public UpgradeOpenHelper(
                final Context context,
                final String name
        ) {
            super(context, name);
        }

        /** Drops all tables and creates new ones */
        @Override
        public void onUpgrade(
                final Database db,
                final int oldVersion,
                final int newVersion
        ) {
            // oldVersion and newVersion are used only in this log line, so an upgrade from any
            // older version takes the same drop-everything path.
            Log.i("greenDAO", "Upgrading schema from version " +
                              oldVersion + " to " + newVersion +
                              " by dropping all tables");
            DBPortalDataDao.dropTable(db);
            DBExoPlayerSettingsDao.dropTable(db);
            DBMpvPlayerSettingsDao.dropTable(db);
            DBExternalPlayerSettingsDao.dropTable(db);
            DBUpdateSettingsDao.dropTable(db);
            DBUpdateNewsDao.dropTable(db);
            DBUpdateDao.dropTable(db);
            DBAutoPlayerSettingsDao.dropTable(db);
            DBProfileChannelDao.dropTable(db);
            DBRemoteControlDao.dropTable(db);
            DBRcKeyDao.dropTable(db);
            DBSettingsDao.dropTable(db);
            DBProfileDao.dropTable(db);
            DBInternalPlayerSettingsDao.dropTable(db);
            DBIjkPlayerSettingsDao.dropTable(db);
            // Must run after the drops; it recreates every table through createAllTables, leaving
            // the version-22 schema with empty tables.
            onCreate(db);
        }
    }

}

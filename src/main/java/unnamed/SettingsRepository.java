package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.telvovia.stbemu.App;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.DeleteQuery;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * Reads and writes the app's rows (settings, profiles, remote controls, updates) through the
 * DaoSession of the app's database.
 */
public final class SettingsRepository {
    private final DaoSession session;

    public SettingsRepository(DaoSession session) {
        this.session = session;
    }

    public DaoSession getSession() {
        return session;
    }

    public Database getDatabase() {
        return session.getDatabase();
    }

    @SuppressWarnings("unchecked")
    public <T> AbstractDao<T, Long> getDao(Class<T> entityClass) {
        // The cast is unchecked; callers must ask only for entities whose key is a Long.
        return (AbstractDao<T, Long>) session.getDao(entityClass);
    }

    /** The row with the given key, or null. */
    public <T> T find(Class<T> entityClass, Long id) {
        // A null key returns null without asking the session.
        return id == null ? null : session.load(entityClass, id);
    }

    /** The first row that meets the condition, or null. */
    public <T> T find(Class<T> entityClass, WhereCondition condition) {
        // limit(1) loads no more than the first match, in the query's default order.
        List<T> rows = session.queryBuilder(entityClass).where(condition).limit(1).list();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public <T> List<T> findAll(Class<T> entityClass) {
        return session.loadAll(entityClass);
    }

    /** The rows that meet all the conditions. */
    public <T> List<T> query(Class<T> entityClass, WhereCondition condition, WhereCondition... more) {
        return session.queryBuilder(entityClass).where(condition, more).list();
    }

    /** Inserts the row and returns its new key. */
    public Long insert(Object entity) {
        return session.insert(entity);
    }

    /** Writes the row: a row without a key is inserted, one with a key replaces the stored one. */
    public void update(Object entity) {
        // insertOrReplace rather than update, so a row whose key is not yet stored is inserted
        // instead of skipped.
        session.insertOrReplace(entity);
    }

    /** Inserts a row without a key, updates one with a key. */
    @SuppressWarnings("unchecked")
    public void save(Object entity) {
        ((AbstractDao<Object, Long>) session.getDao(entity.getClass())).save(entity);
    }

    public void delete(DeleteQuery<?> query) {
        // Entities already loaded stay attached to the session after their rows are deleted.
        query.executeDeleteWithoutDetachingEntities();
    }

    public void deleteAll(Class<?> entityClass) {
        session.deleteAll(entityClass);
    }

    /** Fills the app's preferences, which the common settings screen shows, from the settings row. */
    public void init() {
        // Row 1 is the settings row; without it fill gets null and row.getClass() throws
        // NullPointerException.
        fill(PreferenceManager.getDefaultSharedPreferences(App.getInstance()), find(AppSettingsEntity.class, 1L));
    }

    /**
     * Writes the row's column fields into the preferences of the same names: booleans as
     * booleans, text and numbers as text (as list and text preferences keep them).
     */
    public void fill(SharedPreferences preferences, Object row) {
        SharedPreferences.Editor editor = preferences.edit();
        try {
            // getFields gives public fields only, inherited ones included; non-public columns are
            // never copied.
            for (Field field : row.getClass().getFields()) {
                // Skipping static and transient fields keeps a transient DAO reference such as
                // myDao out of the preferences.
                if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0) {
                    continue;
                }
                Object value = field.get(row);
                if (value instanceof Boolean) {
                    editor.putBoolean(field.getName(), (Boolean) value);
                } else if (value instanceof String || value instanceof Number) {
                    // Text, because list and text preferences keep their values as strings; store
                    // parses Integer and Long back.
                    editor.putString(field.getName(), value.toString());
                } else if (value == null) {
                    // A null column removes the preference, so a later read gets its default;
                    // values of other types are left untouched.
                    editor.remove(field.getName());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // commit writes at once, so a settings screen opened next reads the new values.
        editor.commit();
    }

    /** Reads the preferences back into the row's fields of the same names, and writes the row. */
    public void store(SharedPreferences preferences, Object row) {
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            try {
                // Only a public field whose name matches the preference key exactly is taken.
                Field field = row.getClass().getField(entry.getKey());
                Object value = entry.getValue();
                // A string that is not a number throws NumberFormatException; a value that is not
                // a string throws ClassCastException.
                if (field.getType() == Integer.class) {
                    value = Integer.valueOf((String) value);
                } else if (field.getType() == Long.class) {
                    value = Long.valueOf((String) value);
                }
                // Booleans and strings are set as read; a value of the wrong type throws
                // IllegalArgumentException.
                field.set(row, value);
            } catch (NoSuchFieldException e) {
                // a preference that is no column
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // The whole row is written, and it is inserted if its key is not stored.
        update(row);
    }
}

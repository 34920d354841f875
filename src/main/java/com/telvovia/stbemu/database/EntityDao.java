/*
 * Gives greenDAO a single reflective DAO in place of generated per-entity code. The constructor
 * resolves one public entity field per property ordinal. readEntity, bindValues and the key
 * methods then walk that array, so ordinal i is cursor column offset+i, entity field i and bind
 * index i+1. The static createTable and dropTable build their SQL from a Properties class sorted
 * by ordinal. attachEntity also hands the session and the DAO to entities that expose fields named
 * "daoSession" or "myDao".
 */
package com.telvovia.stbemu.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import unnamed.DaoSession;

/**
 * Base of the app's DAOs. Each property of a DAO's Properties class is stored in the entity's
 * public field of the same name; the property with ordinal 0 is the Long primary key "_id".
 * Attached entities get their "daoSession" and "myDao" fields set, where they have them.
 */
public abstract class EntityDao<T> extends AbstractDao<T, Long> {
    /**
     * This class is instantiated reflectively in readEntity, so it needs an accessible no-argument
     * constructor.
     */
    private final Class<T> entityClass;
    /**
     * Indexed by property ordinal. It holds only public fields, since Class.getField finds no
     * others.
     */
    private final Field[] fields;
    private final DaoSession daoSession;

    protected EntityDao(DaoConfig config, DaoSession daoSession, Class<T> entityClass) {
        super(config, daoSession);
        this.daoSession = daoSession;
        this.entityClass = entityClass;
        // Sized by the property count, so ordinals must cover 0 to n-1 exactly.
        fields = new Field[config.properties.length];
        try {
            for (Property property : config.properties) {
                fields[property.ordinal] = entityClass.getField(property.name);
            }
        } catch (NoSuchFieldException e) {
            // Wraps the checked exception, so a property without a matching public field stops the
            // DAO from being built.
            throw new DaoException(e);
        }
    }

    /** Creates the table of the given DAO's properties. */
    protected static void createTable(Database db, boolean ifNotExists, String table,
                                      Class<?> propertiesClass) {
        // Example: the news DAO with ifNotExists true yields CREATE TABLE IF NOT EXISTS
        // "UPDATE_NEWS" ("_id" INTEGER PRIMARY KEY,"LANG" TEXT,"TEXT" TEXT,"UPDATE_ID" INTEGER);
        StringBuilder sql = new StringBuilder("CREATE TABLE ")
                .append(ifNotExists ? "IF NOT EXISTS " : "").append('"').append(table).append("\" (");
        for (Property property : properties(propertiesClass)) {
            // No comma goes before ordinal 0, which comes first after sorting. Every non-String,
            // non-key type, including Boolean and primitive long, becomes INTEGER.
            sql.append(property.ordinal == 0 ? "" : ",").append('"').append(property.columnName).append('"')
                    .append(property.primaryKey ? " INTEGER PRIMARY KEY"
                            : property.type == String.class ? " TEXT" : " INTEGER");
        }
        db.execSQL(sql.append(");").toString());
    }

    protected static void dropTable(Database db, String table) {
        db.execSQL("DROP TABLE IF EXISTS \"" + table + "\"");
    }

    private static List<Property> properties(Class<?> propertiesClass) {
        List<Property> properties = new ArrayList<>();
        try {
            for (Field field : propertiesClass.getDeclaredFields()) {
                // Reads the static fields with a null receiver. Non-static fields and static
                // fields holding anything other than a Property are skipped.
                if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof Property) {
                    properties.add((Property) field.get(null));
                }
            }
        } catch (IllegalAccessException e) {
            throw new DaoException(e);
        }
        // getDeclaredFields returns fields in no fixed order, so sorting by ordinal is what keeps
        // column order equal to ordinal order.
        properties.sort((a, b) -> a.ordinal - b.ordinal);
        return properties;
    }

    private Object get(T entity, int ordinal) {
        try {
            return fields[ordinal].get(entity);
        } catch (IllegalAccessException e) {
            throw new DaoException(e);
        }
    }

    private void set(T entity, int ordinal, Object value) {
        try {
            fields[ordinal].set(entity, value);
        } catch (IllegalAccessException e) {
            throw new DaoException(e);
        }
    }

    @Override
    protected final T readEntity(Cursor cursor, int offset) {
        try {
            T entity = entityClass.newInstance();
            readEntity(cursor, entity, offset);
            return entity;
        } catch (InstantiationException | IllegalAccessException e) {
            throw new DaoException(e);
        }
    }

    @Override
    protected final void readEntity(Cursor cursor, T entity, int offset) {
        // Relies on the cursor listing columns in ordinal order starting at offset.
        for (int i = 0; i < fields.length; i++) {
            Class<?> type = fields[i].getType();
            int column = offset + i;
            Object value;
            if (cursor.isNull(column)) {
                // A NULL column becomes null for boxed fields, and false, 0 or 0L for boolean, int
                // or other primitive fields.
                value = !type.isPrimitive() ? null : type == boolean.class ? (Object) false
                        : type == int.class ? (Object) 0 : (Object) 0L;
            } else if (type == String.class) {
                value = cursor.getString(column);
            } else if (type == Boolean.class || type == boolean.class) {
                // Reads booleans as numbers: a stored 0 gives false, and 1 or any other nonzero
                // value gives true.
                value = cursor.getShort(column) != 0;
            } else if (type == Integer.class || type == int.class) {
                value = cursor.getInt(column);
            } else {
                // Every remaining type, such as Long or long, is read as a long.
                value = cursor.getLong(column);
            }
            set(entity, i, value);
        }
    }

    @Override
    protected final Long readKey(Cursor cursor, int offset) {
        // Returns a null key, not 0, when the key column is NULL.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, T entity) {
        // Clearing first makes a null field bind as NULL instead of keeping a value bound earlier.
        stmt.clearBindings();
        for (int i = 0; i < fields.length; i++) {
            Object value = get(entity, i);
            if (value instanceof String) {
                // Uses i + 1 because SQLite bind indexes start at 1.
                stmt.bindString(i + 1, (String) value);
            } else if (value instanceof Boolean) {
                stmt.bindLong(i + 1, (Boolean) value ? 1L : 0L);
            } else if (value != null) {
                stmt.bindLong(i + 1, ((Number) value).longValue());
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, T entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void attachEntity(T entity) {
        super.attachEntity(entity);
        // Uses getField, so only public fields are set. An entity lacking either field is skipped
        // silently.
        for (String name : new String[]{"daoSession", "myDao"}) {
            try {
                Field field = entityClass.getField(name);
                field.set(entity, name.equals("myDao") ? this : daoSession);
            } catch (NoSuchFieldException e) {
                // this entity resolves no relations
            } catch (IllegalAccessException e) {
                throw new DaoException(e);
            }
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(T entity, long rowId) {
        set(entity, 0, rowId);
        return rowId;
    }

    @Override
    protected final Long getKey(T entity) {
        return entity == null ? null : (Long) get(entity, 0);
    }

    @Override
    protected final boolean hasKey(T entity) {
        // A null id tells greenDAO the entity has no row yet.
        return get(entity, 0) != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

// Stand-in for LitePal 3.x (not served by any registry): only the members this app calls, over Android's SQLite.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Internal to the stand-in: maps model classes to tables (table = simple class name, one column per
 * supported field, "id" = row id) in the database file litepal.db of LitePalApplication's context.
 */
public final class LitePalStore {
    /**
     * The name is fixed here, whereas LitePal takes the database name, its version and the mapped
     * classes from litepal.xml in the assets folder.
     */
    private static final String DB_NAME = "litepal.db";
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();
    private static final Set<String> READY_TABLES = new HashSet<>();
    private static Context dbContext;
    private static SQLiteDatabase db;

    private LitePalStore() {
    }

    /** The open database, reopened when the context changes (each Robolectric test has a new one). */
    public static synchronized SQLiteDatabase database() {
        Context context = LitePalApplication.getContext();
        if (db == null || context != dbContext || !db.isOpen()) {
            if (db != null && db.isOpen()) db.close();
            db = context.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
            dbContext = context;
            READY_TABLES.clear();
        }
        return db;
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    /** Creates the model's table, or adds columns it lacks, the first time the class is used. */
    public static synchronized SQLiteDatabase ready(Class<?> modelClass) {
        SQLiteDatabase database = database();
        String table = tableName(modelClass);
        if (READY_TABLES.contains(table)) return database;
        // LitePal builds and upgrades tables from the mapping list and version in litepal.xml.
        // Here a table is only created or widened on its first use in each database, and no column
        // is ever dropped or changed.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + table + "\" (id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(modelClass)) sql.append(", \"").append(f.getName()).append("\" ").append(sqlType(f.getType()));
        database.execSQL(sql.append(")").toString());
        Set<String> existing = new HashSet<>();
        try (Cursor c = database.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
            while (c.moveToNext()) existing.add(c.getString(c.getColumnIndexOrThrow("name")).toLowerCase(Locale.ROOT));
        }
        for (Field f : fields(modelClass)) {
            if (!existing.contains(f.getName().toLowerCase(Locale.ROOT))) {
                database.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + f.getName() + "\" " + sqlType(f.getType()));
            }
        }
        READY_TABLES.add(table);
        return database;
    }

    /** Stored fields: non-static, non-transient fields of supported types; "id" is the row id column. */
    static synchronized List<Field> fields(Class<?> modelClass) {
        List<Field> list = FIELDS.get(modelClass);
        if (list != null) return list;
        list = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null
                        || "id".equalsIgnoreCase(f.getName()) || isIdField(f)) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        FIELDS.put(modelClass, list);
        return list;
    }

    /** A field named id or baseObjId holds the row id, as in LitePal. */
    static boolean isIdField(Field f) {
        String n = f.getName();
        return ("id".equalsIgnoreCase(n) || "baseObjId".equals(n)) && (f.getType() == long.class || f.getType() == Long.class || f.getType() == int.class || f.getType() == Integer.class);
    }

    private static String sqlType(Class<?> t) {
        // A List takes one TEXT column of JSON here, while LitePal keeps each generic collection
        // field in a table of its own.
        if (t == String.class || List.class.isAssignableFrom(t)) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class || t == Short.class
                || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) return "REAL";
        // Other types get null, so fields() leaves them out. These include Date, char, byte[] and
        // other model classes. LitePal stores Date, char and byte[] fields, and keeps fields of
        // model types as associations.
        return null;
    }

    /** Column values of a model's fields; a List (of strings) is stored as a JSON array. */
    public static ContentValues values(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(model.getClass())) {
                Object v = f.get(model);
                String k = f.getName();
                if (v == null) values.putNull(k);
                else if (v instanceof String) values.put(k, (String) v);
                else if (v instanceof Boolean) values.put(k, (Boolean) v ? 1 : 0);
                else if (v instanceof Integer || v instanceof Short) values.put(k, ((Number) v).intValue());
                else if (v instanceof Long) values.put(k, (Long) v);
                else if (v instanceof Number) values.put(k, ((Number) v).doubleValue());
                else if (v instanceof List) values.put(k, new JSONArray((List<?>) v).toString());
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return values;
    }

    /** Sets the row id on the model: LitePalSupport.baseObjId and any id field. */
    public static void setId(Object model, long id) {
        try {
            for (Class<?> c = model.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (Modifier.isStatic(f.getModifiers()) || !isIdField(f)) continue;
                    f.setAccessible(true);
                    if (f.getType() == int.class || f.getType() == Integer.class) f.set(model, (int) id);
                    else f.set(model, id);
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs a SELECT on the model's table and builds one model per row. */
    public static <T> List<T> query(Class<T> modelClass, String[] columns, String[] conditions, String orderBy, String limit) {
        SQLiteDatabase database = ready(modelClass);
        String[] projection = null;
        if (columns != null && columns.length > 0) {
            List<String> cols = new ArrayList<>(Arrays.asList(columns));
            cols.add("id");
            projection = cols.toArray(new String[0]);
        }
        List<T> result = new ArrayList<>();
        try (Cursor c = database.query(tableName(modelClass), projection, where(conditions), whereArgs(conditions), null, null, orderBy, limit)) {
            Map<String, Integer> index = new HashMap<>();
            for (int i = 0; i < c.getColumnCount(); i++) index.put(c.getColumnName(i).toLowerCase(Locale.ROOT), i);
            while (c.moveToNext()) result.add(read(modelClass, c, index));
        }
        return result;
    }

    private static <T> T read(Class<T> modelClass, Cursor c, Map<String, Integer> index) {
        try {
            java.lang.reflect.Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            T model = ctor.newInstance();
            Integer idCol = index.get("id");
            if (idCol != null) setId(model, c.getLong(idCol));
            for (Field f : fields(modelClass)) {
                Integer i = index.get(f.getName().toLowerCase(Locale.ROOT));
                if (i == null || c.isNull(i)) continue;
                Class<?> t = f.getType();
                if (t == String.class) f.set(model, c.getString(i));
                else if (t == int.class || t == Integer.class) f.set(model, c.getInt(i));
                else if (t == long.class || t == Long.class) f.set(model, c.getLong(i));
                else if (t == short.class || t == Short.class) f.set(model, c.getShort(i));
                else if (t == boolean.class || t == Boolean.class) f.set(model, c.getInt(i) != 0);
                else if (t == double.class || t == Double.class) f.set(model, c.getDouble(i));
                else if (t == float.class || t == Float.class) f.set(model, c.getFloat(i));
                else if (List.class.isAssignableFrom(t)) {
                    JSONArray array = new JSONArray(c.getString(i));
                    List<Object> list = new ArrayList<>();
                    for (int k = 0; k < array.length(); k++) list.add(array.isNull(k) ? null : array.getString(k));
                    f.set(model, list);
                }
            }
            return model;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new RuntimeException("Cannot read " + modelClass.getName() + " from the database", e);
        }
    }

    /** conditions[0] is the WHERE clause ("name = ? and age > ?"), the rest its arguments. */
    public static String where(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    public static String[] whereArgs(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }
}

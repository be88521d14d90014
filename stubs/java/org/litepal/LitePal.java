// Stand-in for LitePal 3.x (not served by any registry): only the members this app calls, over Android's SQLite.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;

import java.util.List;

/**
 * Static entry points. Conditions are given as LitePal does: conditions[0] is the WHERE clause with
 * ? placeholders, the remaining strings are its arguments.
 */
public class LitePal {
    private LitePal() {
    }

    /** Sets the context whose database LitePal uses; call once from Application.onCreate. */
    public static void initialize(Context context) {
        LitePalApplication.initialize(context);
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery select(String... columns) {
        return new FluentQuery().select(columns);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    /** All rows, or only those with the given row ids. */
    public static <T> List<T> findAll(Class<T> modelClass, long... ids) {
        String[] conditions = null;
        if (ids != null && ids.length > 0) {
            StringBuilder in = new StringBuilder("id in (");
            for (int i = 0; i < ids.length; i++) in.append(i == 0 ? "" : ",").append(ids[i]);
            conditions = new String[]{in.append(")").toString()};
        }
        return LitePalStore.query(modelClass, null, conditions, "id", null);
    }

    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery().findFirst(modelClass);
    }

    /** Deletes the matching rows (all rows without conditions); returns how many were deleted. */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        return LitePalStore.ready(modelClass).delete(LitePalStore.tableName(modelClass),
                LitePalStore.where(conditions), LitePalStore.whereArgs(conditions));
    }

    /** Writes the values (keys are column = field names) into the matching rows; returns the row count. */
    public static int updateAll(Class<?> modelClass, ContentValues values, String... conditions) {
        return LitePalStore.ready(modelClass).update(LitePalStore.tableName(modelClass), values,
                LitePalStore.where(conditions), LitePalStore.whereArgs(conditions));
    }
}

// Stand-in for LitePal 3.x (not served by any registry): only the members this app calls, over Android's SQLite.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePalStore;

/** Base class of the app's models; each subclass is stored in its own table. */
public class LitePalSupport {
    /** Row id once saved or read from the database; 0 before. */
    long baseObjId;

    /** Inserts the model, or updates its row when it was saved before; true on success. */
    public boolean save() {
        // Only this model's columns are written; LitePal's save also stores links to saved
        // associated models.
        SQLiteDatabase db = LitePalStore.ready(getClass());
        String table = LitePalStore.tableName(getClass());
        ContentValues values = LitePalStore.values(this);
        if (baseObjId > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0) return true;
        long id = db.insert(table, "id", values);
        if (id == -1) return false;
        LitePalStore.setId(this, id);
        return true;
    }
}

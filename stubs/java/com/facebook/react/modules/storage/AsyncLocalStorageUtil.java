// Stand-in for React Native's AsyncLocalStorageUtil: reads one AsyncStorage item.
package com.facebook.react.modules.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class AsyncLocalStorageUtil {
    private AsyncLocalStorageUtil() {
    }

    public static String getItemImpl(SQLiteDatabase db, String key) {
        try (Cursor cursor = db.query(ReactDatabaseSupplier.TABLE, new String[]{"value"}, "key=?",
                new String[]{key}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}

// Stand-in for React Native's ReactDatabaseSupplier: opens the SQLite database that AsyncStorage keeps its items in.
package com.facebook.react.modules.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class ReactDatabaseSupplier {
    static final String TABLE = "catalystLocalStorage";
    private static ReactDatabaseSupplier instance;
    private final Context context;
    private SQLiteDatabase database;

    private ReactDatabaseSupplier(Context context) {
        this.context = context;
    }

    public static synchronized ReactDatabaseSupplier getInstance(Context context) {
        if (instance == null) {
            instance = new ReactDatabaseSupplier(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized SQLiteDatabase get() {
        if (database == null) {
            // Opened once, without the retries or the size cap that React Native's supplier
            // applies when opening.
            database = context.openOrCreateDatabase("RKStorage", Context.MODE_PRIVATE, null);
            database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (key TEXT PRIMARY KEY, value TEXT NOT NULL)");
        }
        return database;
    }
}

package androidx.privacysandbox.ads.adservices.adid;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Shared helpers of the generated code. x runs the auto-migrations' schema statements in order.
 */
public final class b {
    public static void x(SupportSQLiteDatabase db, String... statements) {
        for (String sql : statements) {
            db.execSQL(sql);
        }
    }
}

/*
 * For every kind, including the else branch, run throws NullPointerException. The database is
 * never read, so running this only raises that exception.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase

class QueryInterceptorDatabaseRunnable(val database: SupportSQLiteDatabase, val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                throw NullPointerException()
            }
            1 -> {
                throw NullPointerException()
            }
            2 -> {
                throw NullPointerException()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}

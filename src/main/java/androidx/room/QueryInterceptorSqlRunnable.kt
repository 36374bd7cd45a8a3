/*
 * Run throws NullPointerException whatever the kind is, without reading database or sql, because
 * both branches are identical.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase

class QueryInterceptorSqlRunnable(val database: SupportSQLiteDatabase, val sql: String, val kind: Int) :
    Runnable {
    override fun run() {
        when(kind) {
            0 -> {
                throw NullPointerException()
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}

/*
 * Holds a database, a query and a program for a query-interceptor callback. Run touches only query
 * and never uses database or program, so the kind value makes no observable difference.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Both kinds read query.sql and then always throw NullPointerException.
 */
class QueryInterceptorProgramRunnable(val database: SupportSQLiteDatabase, val query: SupportSQLiteQuery, val program: SupportSQLiteProgram, val kind: Int) :
    Runnable {
    override fun run() {

        when(kind) {
            0 -> {
                query.sql
                throw NullPointerException()
            }
            else -> {
                query.sql
                throw NullPointerException()
            }
        }
    }
}

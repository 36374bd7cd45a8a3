package androidx.room

import androidx.sqlite.db.SupportSQLiteQuery

/**
 * Both kinds call query.c() and then always throw NullPointerException.
 */
class QueryInterceptorProgramRunnable(val database: QueryInterceptorDatabase, val query: SupportSQLiteQuery, val program: QueryInterceptorProgram, val kind: Int) :
    Runnable {
    override fun run() {

        when(kind) {
            0 -> {
                query.c()
                throw NullPointerException()
            }
            else -> {
                query.c()
                throw NullPointerException()
            }
        }
    }
}

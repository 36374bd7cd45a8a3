package androidx.room

/**
 * Both kinds throw NullPointerException regardless of sql.
 */
class QueryInterceptorSqlRunnable(val database: QueryInterceptorDatabase, val sql: String, val kind: Int) :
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

/*
 * Each kind, 0 through 3 and any other value, makes the same call, a() on the statement's c, so
 * kind does not change what run does.
 */
package androidx.room

class QueryInterceptorStatementRunnable(val statement: QueryInterceptorStatement, val kind: Int) :
    Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                statement.c.a()
            }
            1 -> {
                statement.c.a()
            }
            2 -> {
                statement.c.a()
            }
            3 -> {
                statement.c.a()
            }
            else -> {
                statement.c.a()
            }
        }
    }
}

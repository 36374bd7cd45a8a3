// Stand-in for the MoEngage SDK's Logger (not in the first commit, not served): writes the SDK's
// log lines to android.util.Log (level 1 error, 2 warning, else debug).
package com.moengage.core.internal.logger

import android.util.Log
import com.moengage.core.internal.model.logging.LogData

object Logger {
    private const val TAG = "MoEngage"

    fun print(logLevel: Int = 3, throwable: Throwable? = null, message: () -> String) {
        when (logLevel) {
            1 -> Log.e(TAG, message(), throwable)
            2 -> Log.w(TAG, message(), throwable)
            else -> Log.d(TAG, message(), throwable)
        }
    }

    fun log(logLevel: Int = 3, throwable: Throwable? = null, message: () -> String) = print(logLevel, throwable, message)

    fun log(logLevel: Int, throwable: Throwable?, logData: () -> List<LogData>, message: () -> String) =
        print(logLevel, throwable) { message() + logData().joinToString(prefix = " ") { "${it.key}=${it.value}" } }
}

package com.cymero.utils

import android.content.Context
import android.content.Intent

/**
 * App-wide system actions.
 */
object SystemHelper {

    /** Starts the app afresh from its launcher activity in a new task and ends the current process. */
    fun restartApp(context: Context) {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(Intent.makeRestartActivityTask(launch.component))
        Runtime.getRuntime().exit(0)
    }
}

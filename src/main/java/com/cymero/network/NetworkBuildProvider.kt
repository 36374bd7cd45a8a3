/*
 * Returns the device model string that Android's Build.MODEL reports at runtime.
 */
package com.cymero.network

import android.os.Build

object NetworkBuildProvider {
    fun getDeviceModel(): String = Build.MODEL
}

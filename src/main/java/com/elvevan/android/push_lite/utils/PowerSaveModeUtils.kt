/*
 * Decides whether power saving should be treated as active for this app. Vendor-specific System
 * settings are read for Huawei, Xiaomi, Samsung and HTC, matched case-insensitively on
 * Build.MANUFACTURER, and the PowerManager flag is used for other makers or when a vendor setting
 * is missing. On API 23 and up, an app exempt from battery optimizations is reported as
 * unaffected.
 */
package com.elvevan.android.push_lite.utils

import android.content.Context
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.provider.Settings.SettingNotFoundException

internal fun checkPowerSaveMode(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        isPowerSaveMode(context) && !isIgnoringBatteryOptimize(context)
    else
        isPowerSaveMode(context)

private fun isIgnoringBatteryOptimize(context: Context): Boolean {
    // A missing PowerManager counts as not exempt, so power saving still applies.
    return (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isIgnoringBatteryOptimizations(
        context.packageName
    ) ?: false
}

private fun isPowerSaveMode(context: Context): Boolean =
    when {
        Build.MANUFACTURER.equals("Huawei", true)
        -> isPowerSaveModeHuawei(context)
        Build.MANUFACTURER.equals("Xiaomi", true)
        -> isPowerSaveModeXiaomi(context)
        Build.MANUFACTURER.equals("Samsung", true)
        -> isPowerSaveModeSamsung(context)
        Build.MANUFACTURER.equals("HTC", true)
        -> isPowerSaveModeHTC(context)
        else -> isPowerSaveModeAndroid(context)
    }

/**
 * Below API 21 PowerManager.isPowerSaveMode is unavailable, so power saving is reported as off.
 */
private fun isPowerSaveModeAndroid(context: Context): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        (context.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isPowerSaveMode
            ?: false
    } else {
        false
    }

private fun isPowerSaveModeHuawei(context: Context): Boolean {
    return try {
        // Only the value 4 counts as power saving; any other present value returns false without
        // asking PowerManager.
        Settings.System.getInt(context.contentResolver, "SmartModeStatus") == 4
    } catch (e: SettingNotFoundException) {
        isPowerSaveModeAndroid(context)
    }
}

private fun isPowerSaveModeXiaomi(context: Context): Boolean {
    return try {
        Settings.System.getInt(context.contentResolver, "POWER_SAVE_MODE_OPEN") == 1
    } catch (e: SettingNotFoundException) {
        isPowerSaveModeAndroid(context)
    }
}

private fun isPowerSaveModeSamsung(context: Context): Boolean {
    var psmSwitch = 0
    try {
        psmSwitch = Settings.System.getInt(context.contentResolver, "psm_switch")
    } catch (e: SettingNotFoundException) {
        // setting absent, treated as off
    }
    var psSwitch = 0
    try {
        psSwitch = Settings.System.getInt(context.contentResolver, "powersaving_switch")
    } catch (e: SettingNotFoundException) {
        // setting absent, treated as off
    }
    // Either switch at 1 means on; both at 0 or absent falls back to PowerManager; other nonzero
    // values with neither at 1 give false, e.g. psm_switch 2 and powersaving_switch 0.
    return if (psmSwitch == 0 && psSwitch == 0) isPowerSaveModeAndroid(context) else psmSwitch == 1 || psSwitch == 1
}

private fun isPowerSaveModeHTC(context: Context): Boolean {
    return try {
        // Only the value 1 counts as on; a missing setting falls back to PowerManager.
        Settings.System.getInt(context.contentResolver, "user_powersaver_enable") == 1
    } catch (e: SettingNotFoundException) {
        isPowerSaveModeAndroid(context)
    }
}

/*
 * Sends AppsFlyer events with a fixed set of device and locale parameters merged into each one.
 * Those parameters are computed once in init, and the class is a singleton, so later changes to
 * the stored country or language are not picked up. The enums hold the conversion-data keys and
 * the status value that the listener reads.
 */
package com.cymero.kfc_analytics_module.appsflyer

import android.annotation.SuppressLint
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.cymero.data.shared_prefs.ServiceDataSharedPrefs
import com.cymero.utils.install_manager.AppsFlyerInstallManager
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

@SuppressLint
@Singleton
class KfcAppsFlyerAnalytics @Inject constructor(private val context: Context,
                                                serviceDataSharedPrefs: ServiceDataSharedPrefs,
                                                val appsFlyerInstallManager: AppsFlyerInstallManager) {
    enum class ConversionStatus(val value: String) {
        NON_ORGANIC("Non-organic")
    }

    enum class ConversionData(val value: String) {
        IS_FIRST_LAUNCH("is_first_launch"),
        AF_STATUS("af_status"),
        MEDIA_SOURCE("media_source"),
        CAMPAIGN("campaign")
    }

    val baseParams: Map<String, String>

    private val appsFlyerLib = AppsFlyerLib.getInstance()

    init {
        val displayMetrics = context.resources.displayMetrics
        // Width and height are in dp, truncated: 1080x2340 pixels at density 2.75 gives 392/850.
        val screenSize = "${(displayMetrics.widthPixels / displayMetrics.density).toInt()}/${(displayMetrics.heightPixels / displayMetrics.density).toInt()}"

        baseParams = mapOf(
                "screensize" to screenSize,
                "country" to serviceDataSharedPrefs.getString2("country_state_key", ""),
                "timezone" to TimeZone.getDefault().id,
                "operating_system" to "android",
                "language" to serviceDataSharedPrefs.getString2("language_state_key", "ru"),
        )
    }

    fun logEvent(name: String, params: Map<String, Any>) {
        // Map plus keeps the right-hand value on duplicate keys, so caller params override base
        // params that share a name.
        appsFlyerLib.logEvent(context, name, baseParams + params)
    }

    companion object
}

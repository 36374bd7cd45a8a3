/*
 * Receives AppsFlyer attribution callbacks. On a non-organic first launch it stores the media
 * source and campaign through the install manager. The failure and app-open callbacks do nothing.
 */
package com.cymero.kfc_analytics_module.appsflyer

import com.appsflyer.AppsFlyerConversionListener
import com.cymero.domain.shared_prefs.SharedPrefs
import com.cymero.logging.logWarning

class ConversionDataListener(private val analytics: KfcAppsFlyerAnalytics) : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
            // A null map, a missing key or a value of another type gives null, which fails the
            // check below.
            val afStatus = data?.get(KfcAppsFlyerAnalytics.ConversionData.AF_STATUS.value) as? String
            val isFirstLaunch = data?.get(KfcAppsFlyerAnalytics.ConversionData.IS_FIRST_LAUNCH.value) as? Boolean
            // Only a non-organic first launch stores the install source and campaign
            if (afStatus == KfcAppsFlyerAnalytics.ConversionStatus.NON_ORGANIC.value && isFirstLaunch == true){
                val sourceId = data?.get(KfcAppsFlyerAnalytics.ConversionData.MEDIA_SOURCE.value) as? String
                // A missing campaign becomes an empty string, but a missing media source skips
                // saving both values.
                val campaign = data?.get(KfcAppsFlyerAnalytics.ConversionData.CAMPAIGN.value) as? String ?: ""
                logWarning("KfcAppsFlyerAnalytics", "sourceId $sourceId")
                if(sourceId != null) {
                    analytics.appsFlyerInstallManager.saveInstallUrl(sourceId)
                    // The campaign is written under company_key only together with a non-null
                    // source, so the two values are saved as a pair.
                    SharedPrefs.putStringCommit(analytics.appsFlyerInstallManager,"company_key",campaign)
                }
            }
        }

        override fun onConversionDataFail(error: String?) {}
        override fun onAppOpenAttribution(data: MutableMap<String, String>?) {}
        override fun onAttributionFailure(error: String?) {}
}

/*
 * Wraps the AppMetrica SDK. initialize activates it, then sets the user profile ID to the device
 * UUID that AppMetricaProvider returns. logEvent and reportUserProfile pass their arguments
 * straight to AppMetrica, so they rely on initialize having run first.
 */
package com.cymero.kfc_analytics_module.appMetrica

import android.annotation.SuppressLint
import android.content.Context
import com.cymero.kfc_analytics_module.appMetrica.domain.AppMetricaProvider
import com.cymero.logging.reportError
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.profile.UserProfile
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@SuppressLint
class AppMetricaAnalytics @Inject constructor(
        private val context: Context,
        private val appMetricaProvider: AppMetricaProvider
){

    fun initialize(){
        // AppMetrica registration with the api key.
        val configBuilder = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
        // Activation comes before the UUID lookup, so the profile ID is set on an SDK that is
        // already active.
        AppMetrica.activate(context, configBuilder.build())
        // The UUID is fetched on the io scheduler, so initialize returns before the profile ID is
        // set; a failed fetch is only logged.
        appMetricaProvider.getDeviceUuidSingle()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { userId: Any? ->
                            AppMetrica.setUserProfileID(
                                    userId as String
                            )
                        },
                        { throwable: Throwable? ->
                            reportError(
                                    TAG,
                                    "Set user failed for appMetrica",
                                    cause = throwable
                            )
                        }
                )
    }

    /**
     * The params map is sent unchanged as the event's attributes.
     */
    fun logEvent(eventTitle: String, params: Map<String, Any>) {
        AppMetrica.reportEvent(eventTitle, params)
    }

    fun reportUserProfile(profile: UserProfile) {
        AppMetrica.reportUserProfile(profile)
    }

    private companion object{
        private const val TAG = "KfcAppMetricaAnalytics"
    }
}

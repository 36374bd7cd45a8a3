package com.cymero.kfc_analytics_module.appMetrica

import android.annotation.SuppressLint
import android.content.Context
import com.cymero.kfc_analytics_module.appMetrica.domain.AppMetricaProvider
import com.cymero.logging.reportError
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@SuppressLint
class AppMetricaAnalytics @Inject constructor(
        private val context: Context,
        private val appMetricaProvider: AppMetricaProvider
){

    /**
     * Activates AppMetrica, then asynchronously sets the device UUID as the user profile ID.
     */
    fun initialize(){
        // AppMetrica registration with the api key.
        val configBuilder = AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY")
        AppMetrica.activate(context, configBuilder.build())
        // The UUID is cast to String, so a value of another type fails the cast at that point.
        // Errors, including that failure, are reported instead of thrown.
        appMetricaProvider.deviceUuidSingle
                .l(Schedulers.c)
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
                                    throwable
                            )
                        }
                )
    }

    private companion object{
        private const val TAG = "KfcAppMetricaAnalytics"
    }
}

/*
 * Wraps AppMetrica's callback-based startup parameter request in an RxJava Single that yields the
 * device id hash as text.
 */
package com.cymero.appmetrica.data

import android.content.Context
import com.cymero.kfc_analytics_module.appMetrica.domain.AppMetricaProvider
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.StartupParamsCallback
import io.reactivex.internal.operators.single.SingleCreate
import javax.inject.Inject

class AppMetricaProviderImpl @Inject constructor(
    val context: Context
) : AppMetricaProvider {
    override fun getDeviceUuidSingle(): SingleCreate<String> {
        // The request goes out only when the Single is subscribed, with a new callback each time.
        return SingleCreate { emitter ->
            // Emits the device id hash, or an empty string when the startup request fails
            class StartupCallback : StartupParamsCallback {
                override fun onReceive(result: StartupParamsCallback.Result?) {
                    // A null result or a null hash becomes an empty string.
                    emitter.onSuccess(result?.deviceIdHash?.toString() ?: "")
                }

                override fun onRequestError(
                    reason: StartupParamsCallback.Reason,
                    result: StartupParamsCallback.Result?
                ) {
                    // The failure reason is dropped, so callers see an empty string rather than an
                    // error.
                    emitter.onSuccess("")
                }
            }

            // Only the device id hash key is asked for, which is the one field the callback reads.
            AppMetrica.requestStartupParams(
                context,
                StartupCallback(),
                listOf(StartupParamsCallback.APPMETRICA_DEVICE_ID_HASH)
            )
        }
    }
}

package com.cymero.appmetrica.data

import io.appmetrica.analytics.StartupParamsCallback
import io.reactivex.SingleEmitter

/**
 * Emits the device id hash, or an empty string when the startup request fails, as the callback in
 * AppMetricaProviderImpl.getDeviceUuidSingle does.
 */
class AppMetricaStartupCallback(private val emitter: SingleEmitter<Any?>) : StartupParamsCallback {
    override fun onReceive(result: StartupParamsCallback.Result?) {
        emitter.onSuccess(result?.deviceIdHash?.toString() ?: "")
    }

    override fun onRequestError(reason: StartupParamsCallback.Reason, result: StartupParamsCallback.Result?) {
        emitter.onSuccess("")
    }
}

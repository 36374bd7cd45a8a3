/*
 * Declares a source that supplies the device UUID as an Rx single.
 */
package com.cymero.kfc_analytics_module.appMetrica.domain

import io.reactivex.internal.operators.single.SingleCreate

interface AppMetricaProvider {
    fun getDeviceUuidSingle(): SingleCreate<String>
}

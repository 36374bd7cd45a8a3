/*
 * Reports promocode_success for one code, sent as the sole parameter under the key promocode;
 * target systems come from the AnalyticsEvent default.
 */
package com.cymero.kfc_analytics_module.entity.event.promocode

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class PromocodeSuccesEvent(val promocode: String): AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return super.targetSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        // PromocodeFailureEvent and PromocodeEnableEvent send the code under this same promocode
        // key.
        return "promocode_success"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf("promocode" to promocode)
    }

    companion object
}

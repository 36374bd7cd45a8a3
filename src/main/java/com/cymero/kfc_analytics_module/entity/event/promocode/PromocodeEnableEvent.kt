/*
 * Reports promocode_enable for one code, kept per instance and sent as the sole parameter; the
 * target systems come from the AnalyticsEvent default.
 */
package com.cymero.kfc_analytics_module.entity.event.promocode

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class PromocodeEnableEvent(val promocode: String): AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return super.targetSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "promocode_enable"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        // The code is passed on as given, with no trimming or case change, under the key promocode
        // for every system.
        return mapOf("promocode" to promocode)
    }

    companion object
}

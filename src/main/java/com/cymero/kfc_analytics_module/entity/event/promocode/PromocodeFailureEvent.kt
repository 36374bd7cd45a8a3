/*
 * Reports promocode_failure with both the code and the error code; the error code is private, so
 * it leaves the instance only through eventParams.
 */
package com.cymero.kfc_analytics_module.entity.event.promocode

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class PromocodeFailureEvent(val promocode: String, private val errorCode: String): AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return super.targetSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "promocode_failure"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        // Example: code X with error E yields the map promocode to X and reason to E, the same for
        // every system.
        return mapOf("promocode" to promocode, "reason" to errorCode)
    }

    companion object
}

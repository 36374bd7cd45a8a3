/*
 * Reports "make_drive_true" to the default systems. Its only parameter is the source code string
 * given by the caller.
 */
package com.cymero.kfc_analytics_module.entity.event.cart

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class MakeDriveTrueEvent(
    private val sourceCode: String
) : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return defaultSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "make_drive_true"
    }

    /**
     * Unlike the singleton cart events, this map does not merge in defaultParams, so "source_code"
     * is the only key sent.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(
            "source_code" to sourceCode
        )
    }
}

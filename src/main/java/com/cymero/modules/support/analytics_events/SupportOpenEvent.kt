/*
 * Defines the support_open analytics event, which carries no fields and keeps the interface's
 * default parameters and target systems unchanged.
 */
package com.cymero.modules.support.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class SupportOpenEvent : AnalyticsEvent {
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> =
        super.eventParams(system)

    override fun targetSystems() = super.targetSystems()

    override fun eventName(system: AnalyticsSystem) = "support_open"
}

/*
 * Defines the faq_close analytics event, which carries no fields and passes parameters and target
 * systems straight through to the interface defaults.
 */
package com.cymero.modules.support.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class SupportCloseEvent : AnalyticsEvent {
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return super.eventParams(system)
    }

    override fun targetSystems() = super.targetSystems()

    override fun eventName(system: AnalyticsSystem) = "faq_close"
}

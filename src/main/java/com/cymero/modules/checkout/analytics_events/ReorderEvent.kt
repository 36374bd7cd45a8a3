/*
 * Defines the "reorder" analytics event as a single shared object whose name is the same for every
 * system.
 */
package com.cymero.modules.checkout.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

object ReorderEvent: AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem): String {
        return "reorder"
    }
}

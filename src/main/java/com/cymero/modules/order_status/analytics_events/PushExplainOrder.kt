/*
 * Defines an analytics event that reports the fixed name push_explain_order, whatever analytics
 * system is passed.
 */
package com.cymero.modules.order_status.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class PushExplainOrder : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem) = "push_explain_order"
}

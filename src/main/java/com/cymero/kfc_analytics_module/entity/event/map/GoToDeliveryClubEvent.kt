package com.cymero.kfc_analytics_module.entity.event.map

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

/**
 * Sent with no parameters, never delayed, and under one name for every system.
 */
class GoToDeliveryClubEvent : AnalyticsEvent {
    override fun buildParams(system: AnalyticsSystem): Map<String, Any> = emptyMap()
    override fun isDelayed() = false
    override fun getEventName(system: AnalyticsSystem) = "go_to_delivery_club"

}

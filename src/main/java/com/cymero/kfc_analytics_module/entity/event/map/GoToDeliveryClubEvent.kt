/*
 * Declares the go_to_delivery_club analytics event, which sends no parameters and uses the default
 * target systems from AnalyticsEvent.
 */
package com.cymero.kfc_analytics_module.entity.event.map

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class GoToDeliveryClubEvent : AnalyticsEvent {
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = emptyMap()
    fun isDelayed() = false
    override fun eventName(system: AnalyticsSystem) = "go_to_delivery_club"

}

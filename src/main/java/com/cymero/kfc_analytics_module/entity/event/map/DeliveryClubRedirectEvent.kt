/*
 * Reports delivery_club_redirect with no data of its own: target systems and parameters both come
 * from the AnalyticsEvent defaults.
 */
package com.cymero.kfc_analytics_module.entity.event.map

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

/**
 * Declared as a class rather than an object, so each use builds a fresh instance, though every
 * instance behaves the same.
 */
class DeliveryClubRedirectEvent : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return super.targetSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "delivery_club_redirect"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return super.eventParams(system)
    }
}

/*
 * Defines the "dish_edit_from_cart" analytics event. It targets only Firebase and uses one name
 * for every system.
 */
package com.cymero.modules.checkout.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class DishEditFromCartEvent : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return listOf(AnalyticsSystem.FIREBASE)
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "dish_edit_from_cart"
    }
}

/*
 * Logs a dish edit started from the cart as "dish_edit_from_cart". It is sent only to Firebase,
 * with the parameters that defaultParams gives for that system.
 */
package com.cymero.modules.cart.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class DishEditFromCartEvent : AnalyticsEvent {
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = defaultParams(system)

    override fun targetSystems(): List<AnalyticsSystem> = listOf(AnalyticsSystem.FIREBASE)

    override fun eventName(system: AnalyticsSystem): String = "dish_edit_from_cart"
}

/*
 * Defines the dish_edit_from_cart analytics event, which is addressed only to Firebase through its
 * target-system override.
 */
package com.cymero.domain.interactors.checkout.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class DishEditFromCartEvent : AnalyticsEvent {

    override fun targetSystems() = listOf(AnalyticsSystem.FIREBASE)

    override fun eventName(system: AnalyticsSystem) = "dish_edit_from_cart"
}

/*
 * Defines the "cart_price" analytics event. It returns an empty list of target systems, and its
 * name is the same for every system.
 */
package com.cymero.modules.checkout.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class CartPriceEvent(private val activeAmount: Int) : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return listOf()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "cart_price"
    }
}

/*
 * Defines the cart_price analytics event, which overrides its target-system list to return an
 * empty one.
 */
package com.cymero.domain.interactors.checkout.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

internal class CartPriceEvent(
    private val activeAmount: Int
) : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> = emptyList()

    override fun eventName(system: AnalyticsSystem) = "cart_price"
}

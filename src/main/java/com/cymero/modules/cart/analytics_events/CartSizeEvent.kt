/*
 * Reports the cart's item count as the "cart_size" event, with one "count" parameter, sent to
 * whichever systems defaultSystems() from AnalyticsEvent returns.
 */
package com.cymero.modules.cart.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class CartSizeEvent(private val count: Int) : AnalyticsEvent {
    override fun eventParams(system: AnalyticsSystem): Map<String, Any>  = mapOf(
        "count" to count
    )

    override fun targetSystems(): List<AnalyticsSystem>  = defaultSystems()

    override fun eventName(system: AnalyticsSystem): String = "cart_size"

    companion object
}

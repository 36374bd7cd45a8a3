/*
 * Defines the "cart_size" analytics event, which reports the cart's item count under the "count"
 * parameter. The name and the parameters do not depend on which system asks.
 */
package com.cymero.modules.checkout.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class CartSizeEvent(private val count: Int) : AnalyticsEvent {

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(KEY_COUNT to count)
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "cart_size"
    }

    companion object {
        private const val KEY_COUNT = "count"
    }
}

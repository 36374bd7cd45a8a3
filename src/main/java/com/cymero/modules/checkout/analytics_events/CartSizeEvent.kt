package com.cymero.modules.checkout.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class CartSizeEvent(private val count: Int) : AnalyticsEvent {

    /**
     * The cart item count is sent under the "count" key.
     */
    override fun data(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(KEY_COUNT to count)
    }

    override fun name(system: AnalyticsSystem): String {
        return "cart_size"
    }

    companion object {
        private const val KEY_COUNT = "count"
    }
}

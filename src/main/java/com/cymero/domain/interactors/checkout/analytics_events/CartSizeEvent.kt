/*
 * Defines the cart_size analytics event, which sends the item count under the key count whenever
 * any system asks for parameters.
 */
package com.cymero.domain.interactors.checkout.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

internal class CartSizeEvent(private val count: Int) : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem) = "cart_size"

    /**
     * Every system gets the same single-entry map.
     */
    override fun eventParams(system: AnalyticsSystem) = mapOf(KEY_COUNT to count)

    companion object {
        private const val KEY_COUNT = "count"
    }
}

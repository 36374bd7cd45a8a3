/*
 * Reports "set_delivery" to the default systems with the cart's names, ids and prices, each list
 * turned into one string. SetClickCollectEvent builds the same shape under a different event name.
 */
package com.cymero.kfc_analytics_module.entity.event.cart

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class SetDeliveryEvent(
    names: ArrayList<String>,
    ids: ArrayList<Int>,
    prices: ArrayList<Int>
) : AnalyticsEvent {

    /**
     * These fields are stored by reference, so the output reflects the lists' contents when
     * eventParams is called, not when the event was constructed.
     */
    private val itemNames = names
    private val productIds = ids
    private val prices = prices

    override fun targetSystems(): List<AnalyticsSystem> {
        return defaultSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "set_delivery"
    }

    /**
     * Prices 250 and 400 become "[250, 400]", and the value is sent exactly as given.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(
            "item_name" to itemNames.toString(),
            "product_id" to productIds.toString(),
            "price" to prices.toString()
        )
    }

    companion object
}

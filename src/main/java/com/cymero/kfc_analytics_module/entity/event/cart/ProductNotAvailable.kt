/*
 * Reports "product_not_available" for a batch of items to the default systems. It takes four
 * parallel lists (names, ids, prices and reasons), and each list is flattened to one string.
 */
package com.cymero.kfc_analytics_module.entity.event.cart

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class ProductNotAvailable(
    names: ArrayList<String>,
    ids: ArrayList<String>,
    prices: ArrayList<Int>,
    reason: ArrayList<String>,
) : AnalyticsEvent {

    /**
     * These fields hold references to the caller's ArrayLists, not copies. Any change the caller
     * makes before eventParams runs therefore shows up in the output.
     */
    private val itemNames = names
    private val productIds = ids
    private val prices = prices
    private val reasons = reason

    override fun targetSystems(): List<AnalyticsSystem> {
        return defaultSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "product_not_available"
    }

    /**
     * The ids are Strings in this event, but the rendered shape is the same as elsewhere: ids "12"
     * and "15" give "[12, 15]". Nothing checks that the four lists line up.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(
            "item_name" to itemNames.toString(),
            "product_id" to productIds.toString(),
            "price" to prices.toString(),
            "reason" to reasons.toString()
        )
    }

    companion object
}

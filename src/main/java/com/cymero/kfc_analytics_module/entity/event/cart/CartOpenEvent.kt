/*
 * Builds the "cart_open" event for the whole cart and sends it to MO_ENGAGE ahead of the default
 * systems. Each of the three lists is flattened into a single string.
 */
package com.cymero.kfc_analytics_module.entity.event.cart

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class CartOpenEvent(
    private val itemsName: List<String>,
    private val productsId: List<Int>,
    private val prices: List<Int>,
    orderType: String,
    storeId: String,
    cityTitle: String,
) : AnalyticsEvent {

    override fun targetSystems(): List<AnalyticsSystem> {
        return listOf(AnalyticsSystem.MO_ENGAGE) + defaultSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "cart_open"
    }

    /**
     * Each list is rendered by List.toString, so product ids 101 and 202 become "[101, 202]" and
     * an empty cart gives "[]". Nothing here checks that the three lists have matching length or
     * order.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(
            "item_name" to itemsName.toString(),
            "product_id" to productsId.toString(),
            "price" to prices.toString()
        )
    }

    companion object
}

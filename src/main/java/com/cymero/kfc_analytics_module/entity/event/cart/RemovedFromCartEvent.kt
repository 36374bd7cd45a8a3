/*
 * Reports "removed_from_cart" for a single product to the default systems. It sends the product's
 * name, id, quantity and price.
 */
package com.cymero.kfc_analytics_module.entity.event.cart

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

class RemovedFromCartEvent(
    private val itemName: String,
    private val productId: Int,
    private val price: Int
) : AnalyticsEvent {

    /**
     * Quantity is fixed at 1, so each event stands for removing exactly one unit.
     */
    private val quantity = 1

    override fun targetSystems(): List<AnalyticsSystem> {
        return defaultSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "removed_from_cart"
    }

    /**
     * The price is sent exactly as passed in. It skips the PriceHelper.divideRounded step that
     * AddToCartEvent applies.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(
            "item_name" to itemName,
            "product_id" to productId,
            "quantity" to quantity,
            "price" to price
        )
    }
}

/*
 * Reports a loyalty item removed from the cart, sending the same name, id, quantity and price keys
 * to every target system, with no per-system additions.
 */
package com.cymero.kfc_analytics_module.entity.event.loyalty

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

public class LoyaltyRemovedFromCartEvent(
    val itemName: String,
    val productId: Int,
    val price: Int
) : AnalyticsEvent {
    /**
     * Each event counts one unit, so quantity is always 1.
     */
    val quantity: Int = 1
    override fun eventName(system: AnalyticsSystem): String = "loyalty_removed_from_cart"

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        val params = mapOf(
            "item_name" to itemName,
            "product_id" to productId,
            "quantity" to quantity,
            "price" to price
        )
        return params
    }

    override fun targetSystems(): List<AnalyticsSystem> = super.targetSystems()
}

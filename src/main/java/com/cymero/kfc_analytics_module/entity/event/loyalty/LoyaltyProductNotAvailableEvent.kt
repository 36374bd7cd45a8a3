/*
 * Reports a loyalty product that cannot be ordered, with the same four keys for every system;
 * target systems come from the interface default.
 */
package com.cymero.kfc_analytics_module.entity.event.loyalty

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem

public class LoyaltyProductNotAvailableEvent(
    val name: String,
    val price: Int,
    val id: String,
    val reason: String
) : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem): String = "loyalty_product_not_available"


    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        // Price is sent as text here, while the cart events send it as a number.
        val eventParams = mapOf(
            "item_name" to name,
            "product_id" to id,
            "price" to price.toString(),
            "reason" to reason
        )
        return eventParams
    }

    override fun targetSystems(): List<AnalyticsSystem> = super.targetSystems()

    public companion object
}

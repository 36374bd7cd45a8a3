/*
 * Reports a loyalty product being viewed. Common keys carry id, name, price and the catalog's
 * name, and an APPS_FLYER target also gets the content id and type. The event name never varies by
 * system.
 */
package com.cymero.kfc_analytics_module.entity.event.loyalty

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.kfc_analytics_module.entity.base.Catalog

class LoyaltyViewItemEvent(
    val productId: Int,
    val price: Int,
    val origin: Catalog,
    val productName: String,
    val contentType: String
) : AnalyticsEvent {
    override fun eventName(system: AnalyticsSystem): String {
        return "loyalty_view_item"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        val params = mapOf(
            "product_id" to productId,
            "item_name" to productName,
            "price" to price,
            "catalog" to origin.name
        )
        val specificParams: Map<String, Any> = when (system) {
            AnalyticsSystem.APPS_FLYER -> mapOf(
                "af_content_id" to productId,
                "af_content_type" to contentType
            )
            else -> emptyMap()
        }
        // With no shared keys, the merge puts the AppsFlyer keys first, so any other system
        // receives just the four common keys.
        return specificParams + params
    }

    override fun targetSystems(): List<AnalyticsSystem> = super.targetSystems()

    companion object
}

/*
 * Reports a loyalty item added to the cart under one fixed name for every system. eventParams
 * builds a common map of item, quantity, price and catalog, and puts AppsFlyer-only content keys
 * in front when the target is APPS_FLYER. Target systems come from the interface default.
 */
package com.cymero.kfc_analytics_module.entity.event.loyalty

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.kfc_analytics_module.entity.base.Catalog
import com.cymero.utils.checkout.PriceHelper

class LoyaltyAddToCartEvent(
    val productId: Int,
    val price: Int,
    val catalog: Catalog,
    val itemName: String,
    val productType: String
) : AnalyticsEvent {

    /**
     * Each event stands for a single unit, so quantity is always 1.
     */
    val quantity: Int = 1

    override fun eventName(system: AnalyticsSystem): String {
        return "loyalty_add_to_cart"
    }

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {

        val params = mapOf(
            "item_name" to itemName,
            "product_id" to productId,
            "quantity" to quantity,
            "price" to PriceHelper.divideRounded(price, 100) - 1,
            "catalog" to catalog.name
        )

        val specificParams: Map<String, Any> = when (system) {
            AnalyticsSystem.APPS_FLYER -> {
                mapOf(
                    "af_content_id" to productId,
                    "af_content_type" to productType
                )
            }
            else -> {
                emptyMap()
            }
        }
        // The two maps share no keys, so this only places the AppsFlyer keys first. On a clash,
        // the common value on the right would win.
        return specificParams + params
    }

    override fun targetSystems(): List<AnalyticsSystem> = super.targetSystems()
}

/*
 * Builds the "add_to_cart" analytics event for one product and sends it to MO_ENGAGE and then to
 * whatever defaultSystems() returns. Every target system gets the same five base parameters, and
 * APPS_FLYER also gets two content fields.
 */
package com.cymero.kfc_analytics_module.entity.event.cart

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.kfc_analytics_module.entity.base.Catalog
import com.cymero.utils.checkout.PriceHelper

class AddToCartEvent(
    private val itemName: String,
    private val productId: Int,
    private val quantity: Int,
    private val price: Int,
    private val catalog: Catalog,
    private val productType: String,
    storeId: String
) : AnalyticsEvent {

    /**
     * MO_ENGAGE is placed ahead of the default systems in the returned list.
     */
    override fun targetSystems(): List<AnalyticsSystem> {
        return listOf(AnalyticsSystem.MO_ENGAGE) + defaultSystems()
    }

    override fun eventName(system: AnalyticsSystem): String {
        return "add_to_cart"
    }

    /**
     * The price is not sent raw: it goes through PriceHelper.divideRounded with a divisor of 100.
     * The APPS_FLYER map shares no keys with the base map, so the merge only adds entries and
     * never overwrites any.
     */
    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        return mapOf(
            "item_name" to itemName,
            "product_id" to productId,
            "quantity" to quantity,
            "price" to PriceHelper.divideRounded(price, 100),
            "catalog" to catalog.name
        ) + if (system == AnalyticsSystem.APPS_FLYER) mapOf(
            "af_content_id" to productId,
            "af_content_type" to productType
        ) else emptyMap()
    }
}

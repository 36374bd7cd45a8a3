/*
 * Reports an item view with its id, name, price and catalog name for every analytics system, and
 * adds two AppsFlyer-only keys.
 */
package com.cymero.modules.menu.analytics_events

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.kfc_analytics_module.entity.base.Catalog

class ViewItemEvent(
    val productId: Int,
    val price: Int,
    val origin: Catalog,
    val productName: String,
    val contentType: String
) : AnalyticsEvent {

    override fun eventName(system: AnalyticsSystem) = "view_item"

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> {
        var params = mapOf(
            "product_id" to productId,
            "item_name" to productName,
            "price" to price,
            "catalog" to origin.name
        )
        // For AppsFlyer the id is sent twice, as product_id and af_content_id, and contentType is
        // sent only here. The += builds a new map, so the four base keys are kept.
        if (system == AnalyticsSystem.APPS_FLYER) {
            params += mapOf(
                "af_content_id" to productId,
                "af_content_type" to contentType
            )
        }
        return params
    }

    companion object
}

/*
 * Builds a product-view event for Galvenor from a numeric product id. The id becomes the external
 * id of a Product, which is nested into the view request. The event passes empty parameters and is
 * not flagged for proxy sending.
 */
package com.cymero.modules.galvenor.kfc_bridge.events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent
import com.cymero.modules.galvenor.kfc_bridge.models.Ids
import com.cymero.modules.galvenor.kfc_bridge.models.Product
import com.cymero.modules.galvenor.kfc_bridge.models.ViewProduct
import com.cymero.modules.galvenor.kfc_bridge.models.ViewProductRequest

/**
 * The product id is stored as an Int and is converted to text only when the body is built.
 */
class ViewProductMobileEvent(
    private val productId: Int
) : GalvenorAnalyticsEvent, AnalyticsEvent {

    override fun targetSystems() = listOf(AnalyticsSystem.GALVENOR)

    override fun eventParams(system: AnalyticsSystem): Map<String, Any> = emptyMap()

    override fun eventName(system: AnalyticsSystem) = "ViewProductMobile"

    /**
     * Each call builds a new body. For example, productId 301 becomes externalId "301" in Product,
     * wrapped by ViewProduct and then by ViewProductRequest. Only the external id is set by name
     * on Ids and Product.
     */
    override fun getBody(): OperationBodyRequestBase = ViewProductRequest(
        ViewProduct(
            Product(
                ids = Ids(externalId = productId.toString()),
            )
        )
    )

    override fun sendByProxy() = false
}

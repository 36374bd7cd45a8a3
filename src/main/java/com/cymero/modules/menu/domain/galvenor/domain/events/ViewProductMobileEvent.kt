/*
 * Builds a Galvenor-only analytics event for viewing a product. It has the same shape as the
 * category event, but the id is nested under viewProduct and product instead. getBody creates a
 * new request from productId on every call.
 */
package com.cymero.modules.menu.domain.galvenor.domain.events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.menu.domain.galvenor.domain.models.Product
import com.cymero.modules.menu.domain.galvenor.domain.models.ProductIds
import com.cymero.modules.menu.domain.galvenor.domain.models.ViewProduct
import com.cymero.modules.menu.domain.galvenor.domain.models.ViewProductRequest
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent

/**
 * Galvenor event for opening a product card, identified by its integer id.
 */
class ViewProductMobileEvent(val productId: Int): GalvenorAnalyticsEvent, AnalyticsEvent {
    /**
     * Only GALVENOR is listed as a target.
     */
    override fun targetSystems(): List<AnalyticsSystem> {
        return listOf(AnalyticsSystem.GALVENOR)
    }

    /**
     * Returns an empty map whatever system is passed, so the product id is carried only in
     * getBody.
     */
    override fun eventParams(system: AnalyticsSystem) = mapOf<String, Any>()

    /**
     * For productId 105, viewProduct.product.ids.kFCSystem holds the string "105".
     */
    override fun getBody(): OperationBodyRequestBase =
            ViewProductRequest(
                viewProduct =
                    ViewProduct(
                        product = Product(
                            ids = ProductIds(
                                kFCSystem = productId.toString()
                            )
                        )
                    )
            )

    override fun isSendable(): Boolean {
        return false
    }

    /**
     * Operation name sent to Galvenor, regardless of the system passed.
     */
    override fun eventName(system: AnalyticsSystem) = "ViewProductMobile"
}

/*
 * Builds a category-view event for Galvenor from a numeric category id. The id is wrapped into the
 * nested request model each time the body is requested, and the event is not flagged for proxy
 * sending.
 */
package com.cymero.modules.galvenor.kfc_bridge.events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent
import com.cymero.modules.galvenor.kfc_bridge.models.Ids
import com.cymero.modules.galvenor.kfc_bridge.models.ProductCategory
import com.cymero.modules.galvenor.kfc_bridge.models.ViewCategoryRequest
import com.cymero.modules.galvenor.kfc_bridge.models.ViewProductCategory

/**
 * The id is an Int, so any value, including zero or a negative number, is accepted and later
 * turned into text.
 */
class ViewCategoryMobileEvent(private val categoryId: Int) : GalvenorAnalyticsEvent, AnalyticsEvent {

    override fun targetSystems() = listOf(AnalyticsSystem.GALVENOR)

    override fun eventName(system: AnalyticsSystem) = "ViewCategoryMobile"

    /**
     * A new request is built on each call. For example, categoryId 15 becomes externalId "15"
     * inside ProductCategory, inside ViewProductCategory, inside ViewCategoryRequest. Only the
     * external id is set by name; anything else those constructors take is left to its default.
     */
    override fun getBody(): OperationBodyRequestBase = ViewCategoryRequest(
        ViewProductCategory(
            ProductCategory(
                ids = Ids(externalId = categoryId.toString()),
            )
        )
    )

    override fun sendByProxy() = false
}

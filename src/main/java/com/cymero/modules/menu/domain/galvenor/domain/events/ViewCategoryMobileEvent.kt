/*
 * Builds a Galvenor-only analytics event for viewing a menu category. targetSystems names GALVENOR
 * alone, getBody wraps the category id in a nested request, and eventName returns a fixed
 * operation name. The integer id is turned into text only when getBody runs, so each call builds a
 * fresh body.
 */
package com.cymero.modules.menu.domain.galvenor.domain.events

import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.AnalyticsSystem
import com.cymero.modules.menu.domain.galvenor.domain.models.ProductCategory
import com.cymero.modules.menu.domain.galvenor.domain.models.ProductIds
import com.cymero.modules.menu.domain.galvenor.domain.models.ViewCategoryRequest
import com.cymero.modules.menu.domain.galvenor.domain.models.ViewProductCategory
import com.cymero.modules.galvenor.GalvenorAnalyticsEvent

/**
 * Galvenor event for opening a menu category, identified by its integer id.
 */
class ViewCategoryMobileEvent(val categoryId: Int) : GalvenorAnalyticsEvent, AnalyticsEvent {
    /**
     * The list holds a single entry, GALVENOR.
     */
    override fun targetSystems(): List<AnalyticsSystem> {
        return listOf(AnalyticsSystem.GALVENOR)
    }

    /**
     * Nests the id four levels deep. For categoryId 42,
     * viewProductCategory.productCategory.ids.kFCSystem holds the string "42", and a negative id
     * keeps its sign, as "-7".
     */
    override fun getBody(): OperationBodyRequestBase =
            ViewCategoryRequest(
                viewProductCategory =
                    ViewProductCategory(
                        productCategory = ProductCategory(
                            ids = ProductIds(
                                kFCSystem = categoryId.toString()
                            )
                        )
                    )
            )

    /**
     * Fixed result that does not depend on categoryId.
     */
    override fun isSendable(): Boolean {
        return false
    }

    /**
     * Operation name sent to Galvenor, independent of the system argument.
     */
    override fun eventName(system: AnalyticsSystem) = "ViewCategoryMobile"
}

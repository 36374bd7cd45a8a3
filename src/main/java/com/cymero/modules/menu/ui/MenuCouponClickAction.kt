/*
 * Handles a coupon tap by sending one analytics batch, a product view event followed by view-item
 * events built from the coupon's id, title, price and type, and then navigating to the screen that
 * ProductScreenSelector chooses for that product.
 */
package com.cymero.modules.menu.ui

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.modules.menu.domain.galvenor.domain.events.ViewProductMobileEvent
import com.cymero.modules.menu.ui.adapters.model.MenuCouponItemDelegateModel
import com.cymero.modules.menu.presentation.presenters.MenuPresenter
import com.cymero.modules.product.navigation.ProductScreenSelector

internal class MenuCouponClickAction(private val fragment: MenuFragmentMvp) : ((MenuCouponItemDelegateModel) -> Unit) {
    override fun invoke(it: MenuCouponItemDelegateModel) {
        fragment.presenter.apply {
            analyticsService.dispatchEvents(mutableListOf<AnalyticsEvent>(
                ViewProductMobileEvent(it.productId))
                .apply {
                    // The view-item events are appended after ViewProductMobileEvent, so the view
                    // event always comes first in the dispatched list.
                    addAll(MenuPresenter.createViewItemEvents(it.productId, it.title, it.price, it.productType, false))
                }
            )

            // Navigation runs only after the dispatch call, so the events are handed over before
            // the screen changes.
            router.navigateTo(ProductScreenSelector(productId = it.productId, productType = it.productType).toScreen())
        }
    }
}

/*
 * Handles the result of a cart-item click. On success it sends analytics events for the item and
 * then opens its product screen; a failed result does nothing here. The events are built first and
 * dispatched in one batch through the presenter's analytics service, and only then does the router
 * navigate. The item is fixed at construction, so each click needs its own handler instance.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.base.Catalog
import com.cymero.kfc_analytics_module.entity.event.loyalty.LoyaltyViewItemEvent
import com.cymero.model.cart.CartItem
import com.cymero.modules.cart.analytics_events.DishEditFromCartEvent
import com.cymero.modules.menu.analytics_events.ViewItemEvent
import com.cymero.modules.menu.domain.galvenor.domain.events.ViewProductMobileEvent
import com.cymero.modules.product.navigation.ProductScreenSelector
import com.cymero.utils.checkout.PriceHelper

class OnCartItemClickedHandler(private val item: CartItem, private val presenter: CartPresenter) : Function1<Result<@ParameterName(name = "value") Any>, Unit> {

    override operator fun invoke(it: Result<@ParameterName(name = "value") Any>) {
        if (it.isSuccess) {
            // These two events are sent for every successful click: the edit-from-cart event and
            // the mobile product view for the item's product id.
            val events = mutableListOf<AnalyticsEvent>(
                DishEditFromCartEvent(),
                ViewProductMobileEvent(item.productId)
            )
            // Modifiable items add two more events, making four in all, while other items add only
            // the plain view-item event, making three. Every priced event gets item.price divided
            // by 100 through PriceHelper.divideRounded, with CART as origin.
            events += if (item.allowModifiers) {
                // Для модифицируемых блюд дополнительно отправляется событие лояльности.
                listOf(
                    LoyaltyViewItemEvent(
                        item.productId,
                        price = PriceHelper.divideRounded(item.price, 100),
                        origin = Catalog.CART,
                        productName = item.title,
                        contentType = item.productType.value
                    ),
                    ViewItemEvent(
                        item.productId,
                        price = PriceHelper.divideRounded(item.price, 100),
                        origin = Catalog.CART,
                        productName = item.title,
                        contentType = item.productType.value
                    )
                )
            } else {
                listOf(
                    ViewItemEvent(
                        item.productId,
                        price = PriceHelper.divideRounded(item.price, 100),
                        origin = Catalog.CART,
                        productName = item.title,
                        contentType = item.productType.value
                    )
                )
            }

            // The whole list goes out in a single dispatch call before the screen changes.
            presenter.analyticsService.dispatchEvents(events)
            // The selector receives the item's product id, type, title and modifier flag plus
            // isFromCart, and builds the destination screen from them.
            presenter.router.navigateTo(
                ProductScreenSelector(
                    item.productId,
                    item.productType,
                    item.title,
                    item.allowModifiers,
                    isFromCart = item.isFromCart
                ).toScreen()
            )
        }
    }

}

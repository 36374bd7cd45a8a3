/*
 * Handles the add-item response. A response with errors fails with a CartErrorCodeException;
 * otherwise analytics events about the cart and the added item are logged, and the result is the
 * repository's cart update Completable.
 */
package com.cymero.data.repositories.checkout

import com.cymero.modules.checkout.data.dto.CartResponseDto
import com.cymero.domain.interactors.checkout.analytics_events.CartPriceEvent
import com.cymero.domain.interactors.checkout.analytics_events.CartSizeEvent
import com.cymero.modules.checkout.analytics_events.SetCartEvent
import com.cymero.domain.interactors.checkout.error_processor.CartErrorCodeException
import com.cymero.domain.models.service_data.ServiceData
import com.cymero.kfc_analytics_module.entity.base.Catalog
import com.cymero.kfc_analytics_module.entity.event.cart.AddToCartEvent

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * Logs cart analytics events and updates the cached cart from the response.
 */
internal class AddCartItemResponseFunction(
    private val owner: AddCartItemRequestFunction,
    private val serviceData: ServiceData,
) : Function<CartResponseDto, CompletableSource> {

    override fun apply(cartResponse: CartResponseDto): CompletableSource {

        // If errors list not empty, return throwable with error code.
        return if (cartResponse.errors?.isNotEmpty() == true) {
            // Only the first error's code is kept, and a null code becomes an empty string.
            // first() cannot throw here because the list was checked as non-empty.
            Completable.error(CartErrorCodeException(cartResponse.errors.first().code ?: ""))

        } else {
            val cartValue = cartResponse.cartValue
            // A missing cart value, item list or amount counts as 0; for example, a null cartValue
            // logs size 0 and price 0.
            val cartSize = cartValue?.items?.size ?: 0
            val cartSum = cartResponse.cartValue?.activeAmount ?: 0
            val cartItems = cartResponse.cartValue?.items ?: emptyList()

            val events = listOf(
                CartSizeEvent(cartSize),
                AddToCartEvent(owner.cartItem.title, owner.cartItem.productId, owner.cartItem.quantity, owner.cartItem.price, Catalog.CART, owner.cartItem.productType, serviceData.storeId),
                CartPriceEvent(cartSum),
                SetCartEvent(cartItems)
            )
            // Logging happens before updateCartData is called, so the events are sent even when
            // the cart update later fails.
            owner.repository.analyticsService.logEvents(events)

            owner.repository.updateCartData()
        }

    }

}

/*
 * Handles the delete-item response. Errors become a CartErrorCodeException built from the first
 * error's code. Otherwise it fetches service data again, logs cart size, price and contents
 * events, and finishes with the repository's cart refresh. Unlike the add path, it logs no
 * per-item event.
 */
package com.cymero.data.repositories.checkout

import com.cymero.modules.checkout.data.dto.CartResponseDto
import com.cymero.domain.interactors.checkout.analytics_events.CartPriceEvent
import com.cymero.domain.interactors.checkout.analytics_events.CartSizeEvent
import com.cymero.modules.checkout.analytics_events.SetCartEvent
import com.cymero.domain.interactors.checkout.error_processor.CartErrorCodeException

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class DeleteCartItemResponseFunction(
    private val owner: DeleteCartItemRequestFunction,
) : Function<CartResponseDto, CompletableSource> {

    override fun apply(cartResponse: CartResponseDto): CompletableSource {

        return if (cartResponse.errors?.isNotEmpty() == true) {
            Completable.error(CartErrorCodeException(cartResponse.errors.first().code ?: ""))

        } else {
            // Service data is fetched again here instead of being passed in, so the events and the
            // cart update wait for that call and fail if it fails.
            owner.repository.getServiceData().flatMapCompletable { serviceData ->

                val cartValue = cartResponse.cartValue
                // A missing cart value, item list or amount falls back to 0 or to an empty list.
                val cartSize = cartValue?.items?.size ?: 0
                val cartSum = cartResponse.cartValue?.activeAmount ?: 0
                val cartItems = cartResponse.cartValue?.items ?: emptyList()

                val events = listOf(
                    CartSizeEvent(cartSize),
                    CartPriceEvent(cartSum),
                    SetCartEvent(cartItems),
                )
                owner.repository.analyticsService.logEvents(events)

                owner.repository.updateCartData()
            }
        }

    }

}

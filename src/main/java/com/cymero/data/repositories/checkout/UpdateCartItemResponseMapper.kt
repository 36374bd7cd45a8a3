/*
 * Maps an update-item response to a Completable. An error-free response logs cart size, price and
 * contents analytics and then refreshes the cart data. A response with errors fails with a
 * CartErrorCodeException built from the first error.
 */
package com.cymero.data.repositories.checkout

import com.cymero.modules.checkout.data.dto.CartResponseDto
import com.cymero.domain.interactors.checkout.analytics_events.CartPriceEvent
import com.cymero.domain.interactors.checkout.analytics_events.CartSizeEvent
import com.cymero.modules.checkout.analytics_events.SetCartEvent
import com.cymero.domain.interactors.checkout.error_processor.CartErrorCodeException
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class UpdateCartItemResponseMapper(private val parent: UpdateCartItemFunction)
    : Function<CartResponseDto, CompletableSource> {

    override fun apply(cartResponse: CartResponseDto): CompletableSource {
        return if (cartResponse.errors.isNullOrEmpty()) {
            // The emitted service data is unused here and only sequences the analytics and refresh
            // step after it.
            parent.repository.getServiceData().flatMapCompletable {
                // A missing cartValue logs size 0, price 0 and an empty item list.
                parent.repository.analyticsService.logEvents(
                    listOf<AnalyticsEvent>(
                        CartSizeEvent(cartResponse.cartValue?.items?.size ?: 0),
                        CartPriceEvent(cartResponse.cartValue?.activeAmount ?: 0),
                        SetCartEvent(cartResponse.cartValue?.items ?: listOf()),
                    )
                )
                // This refresh is the lambda's returned Completable, so completion waits on it.
                parent.repository.updateCartData()
            }
        } else {
            // Only the first error's code is kept, and a null code becomes an empty string.
            Completable.error(
                CartErrorCodeException(
                    cartResponse.errors.first().code ?: ""
                )
            )
        }
    }
}

/*
 * Reports a ReorderEvent for every result, then turns a Failure with errors into an error Single
 * carrying the first error's code; other results pass through unchanged.
 */
package com.cymero.data.utils.cart_rebuilder

import com.cymero.model.cart.cart_result.CartResult
import com.cymero.modules.cart.analytics_events.ReorderEvent
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import io.reactivex.Single

class CartRebuildForCheckoutId2(
    val rebuilder:CartRebuilderImpl
) : (CartResult) -> Any {
    override fun invoke(cartResult: CartResult): Any {
        rebuilder.analyticsService.reportEvents(
            ReorderEvent
        )
        return when (cartResult) {
            is CartResult.Failure -> {
                // A Failure with an empty error list is passed on as a normal value rather than an
                // error.
                if (cartResult.errorsData.isNotEmpty()) {
                    Single.error<CartResult>(
                        CartErrorCodeException(cartResult.errorsData.first().code ?: "")
                    )
                } else {
                    Single.just(cartResult)
                }
            }
            else -> Single.just(cartResult)
        }
    }

}

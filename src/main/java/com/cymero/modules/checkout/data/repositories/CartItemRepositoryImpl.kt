/*
 * Clears the cart by asking CartRebuilder for a rebuild with coupons cleared, then maps its model
 * result into the CartResult type that callers receive. A Failure becomes a CartErrorCodeException
 * carrying the first error's code, if there is one; a Success copies priceChanged,
 * addedItemInactive and timeInterval. Any error in the chain, including that exception, goes to
 * CartErrorProcessor, and the Single then fails with the exception it supplies.
 */
package com.cymero.modules.checkout.data.repositories

import com.cymero.data.utils.CartResult
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.checkout.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.checkout.domain.repositories.CartItemRepository
import io.reactivex.Single

/**
 * Two CartResult types meet here: the imported one is returned to callers, while the rebuilder
 * emits the fully qualified model type, so the when branches must name that type in full.
 */
internal class CartItemRepositoryImpl(
    private val cartRebuilder: CartRebuilder,
    private val cartErrorProcessor: CartErrorProcessor
) : CartItemRepository {

    // Rebuilds the cart with all items removed; failures are turned into errors
    // and passed through the cart error processor.
    override fun clearCartItems(): Single<CartResult> = cartRebuilder
        .cartRebuild(true, false, clearCoupons = true)
        .flatMap<CartResult> { cartResponse ->
            when (cartResponse) {
                is com.cymero.model.cart.cart_result.CartResult.Failure -> Single.error(
                    CartErrorCodeException(
                        cartResponse.errorsData.firstOrNull()?.code.orEmpty()
                    )
                )
                is com.cymero.model.cart.cart_result.CartResult.Success -> Single.just(CartResult.Success(cartResponse.priceChanged, cartResponse.addedItemInactive, cartResponse.timeInterval))
            }
        }
        .onErrorResumeNext { error ->
            cartErrorProcessor
                .processCartErrors(error)
                .flatMap { errorProcessingResult ->
                    Single.error(errorProcessingResult.exception)
                }
        }
}

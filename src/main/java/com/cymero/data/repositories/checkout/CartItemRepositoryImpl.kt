/*
 * Clears the cart and its coupons by asking the cart rebuilder for a rebuild, then maps the
 * model-layer result onto the data-layer CartResult. A failed rebuild is turned into an error and
 * passed to the error processor, and the caller then receives a success result.
 */
package com.cymero.data.repositories.checkout

import com.cymero.data.utils.CartResult
import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.domain.interactors.checkout.error_processor.CartErrorCodeException
import com.cymero.domain.interactors.checkout.error_processor.CartErrorProcessor
import com.cymero.domain.repositories.CartItemRepository

import io.reactivex.Single

class CartItemRepositoryImpl(
        private val cartRebuilder: CartRebuilder,
        private val cartErrorProcessor: CartErrorProcessor) : CartItemRepository {

    override fun clearCartItems(): Single<CartResult> {
        // A Failure becomes a CartErrorCodeException carrying the first error's code. Because
        // onErrorResumeNext follows flatMap, both that exception and any rebuild error reach
        // processCartErrorsCompletable. CartResult.Success(false) is emitted only after the
        // processor completes, and an error from the processor still fails the Single.
        return cartRebuilder.cartRebuild(
                clearCart = true,
                false,
                clearCoupons = true
        )
                .flatMap<CartResult> { cartResponse ->
                    when (cartResponse) {
                        is com.cymero.model.cart.cart_result.CartResult.Failure -> Single.error(CartErrorCodeException(cartResponse.errorsData.firstOrNull()?.code
                                ?: ""))
                        is com.cymero.model.cart.cart_result.CartResult.Success -> Single.just(CartResult.Success(cartResponse.priceChanged, cartResponse.addedItemInactive, cartResponse.timeInterval))
                    }
                }.onErrorResumeNext { error ->
                    cartErrorProcessor.processCartErrorsCompletable(error).andThen(Single.just(CartResult.Success(false)))
                }
    }
}

/*
 * Rebuilds the cart from the server with price updates and sends every failure down one error
 * path. A CartResult.Failure becomes a CartErrorCodeException, which the later onErrorResumeNext
 * also catches, so failure results and stream errors both pass through cartErrorProcessor and end
 * as its exception.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.data.utils.cart_rebuilder.CartRebuilder
import com.cymero.model.cart.cart_result.CartResult
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorCodeException
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessor
import com.cymero.modules.cart.domain.repositories.CartItemRepository
import io.reactivex.Single

class CartItemRepositoryImpl(
    private val cartRebuilder: CartRebuilder,
    private val cartErrorProcessor: CartErrorProcessor
) : CartItemRepository {

    override fun getCartItems(): Single<CartResult> {
        return cartRebuilder.rebuildCart(
            reloadFromServer = true,
            inProgress = false,
            updatePrices = true
        )
            .flatMap { result ->
                if (result is CartResult.Failure) {
                    // Surface the first server error code as an exception
                    val code = result.errorsData.firstOrNull()?.code.orEmpty()
                    // When errorsData is empty, orEmpty still supplies a non-null code.
                    Single.error(CartErrorCodeException(code))
                } else {
                    // Any other result is emitted unchanged.
                    Single.just(result)
                }
            }
            .onErrorResumeNext { error ->
                cartErrorProcessor.processError(error)
                    .flatMap { errorResult -> Single.error(errorResult.exception) }
            }
    }
}

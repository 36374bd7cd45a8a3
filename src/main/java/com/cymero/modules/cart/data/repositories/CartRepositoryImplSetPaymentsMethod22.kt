/*
 * Recovers from errors on the payment method chain by passing them to the repository's
 * cartErrorProcessor and mapping the processed result with CartRepositoryImplSetPaymentsMethod221.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.cart.cart_result.CartResult

import io.reactivex.Single

internal class CartRepositoryImplSetPaymentsMethod22(
    private val repository: CartRepositoryImpl
) : (Throwable) -> Single<CartResult> {
    override fun invoke(error: Throwable): Single<CartResult> =
        repository.cartErrorProcessor.processError(error)
            .flatMap(CartRepositoryImplSetPaymentsMethod221)
}

/*
 * Maps every processed error result to Success, so an error recovered by
 * CartRepositoryImplSetPaymentsMethod22 ends the chain with a successful result.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.cart.cart_result.CartResult
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessingResult

import io.reactivex.Single

internal object CartRepositoryImplSetPaymentsMethod221 : (CartErrorProcessingResult) -> Single<CartResult> {
    override fun invoke(it: CartErrorProcessingResult): Single<CartResult> = Single.just(CartResult.Success())

}

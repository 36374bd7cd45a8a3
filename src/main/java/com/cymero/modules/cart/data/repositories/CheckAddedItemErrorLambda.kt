/*
 * Recovers from any failure of the added-item check by emitting the given success result, so a
 * failed check never fails the add itself.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.cart.cart_result.CartResult
import io.reactivex.Single

internal class CheckAddedItemErrorLambda(
    private val successResult: CartResult.Success
) : (Throwable) -> Single<CartResult> {
    override fun invoke(it: Throwable): Single<CartResult> {
        return Single.just(successResult)
    }
}

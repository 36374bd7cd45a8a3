/*
 * Sends a failure to the cart error processor and lets UpdateCartDataResultMapper decide between
 * completing and failing.
 */
package com.cymero.modules.cart.data.repositories

import io.reactivex.Completable

internal class UpdateCartDataErrorHandler(
    private val repository: CartRepositoryImpl
) : (Throwable) -> Completable {
    override fun invoke(error: Throwable): Completable {
        return repository.cartErrorProcessor.processError(error)
            .flatMapCompletable(UpdateCartDataResultMapper)
    }
}

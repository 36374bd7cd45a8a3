/*
 * Routes a failed item update through the cart error processor and ProcessErrorResultFunction,
 * which turns a recreated cart into a retryable RetryRequestException.
 */
package com.cymero.modules.cart.data.repositories

import io.reactivex.Completable

internal class UpdateCartItemErrorFunction(
    private val repository: CartRepositoryImpl
) : (Throwable) -> Completable {

    override fun invoke(error: Throwable): Completable {
        return repository.cartErrorProcessor.processError(error)
            .flatMapCompletable(ProcessErrorResultFunction(error))
    }
}

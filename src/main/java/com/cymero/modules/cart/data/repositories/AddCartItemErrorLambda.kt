/*
 * Handles a failed add-item call by running the repository's cart error processor, then letting
 * the result step choose which error is emitted.
 */
package com.cymero.modules.cart.data.repositories

import io.reactivex.Completable

internal class AddCartItemErrorLambda(
    private val repository: CartRepositoryImpl
) : (Throwable) -> Completable {
    override fun invoke(error: Throwable): Completable {
        return repository.cartErrorProcessor.processError(error)
            .flatMapCompletable(
                AddCartItemErrorResultLambda(error)
            )
    }
}

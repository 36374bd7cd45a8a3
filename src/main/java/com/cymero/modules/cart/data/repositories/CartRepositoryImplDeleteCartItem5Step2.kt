/*
 * Error handler for the delete-item chain. It passes the error to the cart error processor and
 * lets CartRepositoryImplDeleteCartItem5Step2Step1 choose which error the Completable fails with.
 */
package com.cymero.modules.cart.data.repositories

import io.reactivex.Completable

/**
 * CartRepositoryImpl/deleteCartItem/
 *  */
internal class CartRepositoryImplDeleteCartItem5Step2(
    val repository: CartRepositoryImpl,
) : (Throwable) -> Completable
{
    override fun invoke(error: Throwable): Completable
    {
        return repository.cartErrorProcessor.processError(exception = error).flatMapCompletable(
            CartRepositoryImplDeleteCartItem5Step2Step1(error) )
    }
}

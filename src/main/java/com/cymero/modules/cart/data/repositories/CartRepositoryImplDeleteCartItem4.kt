/*
 * Turns a deletion failure into a failed Completable. A RetryRequestException is unwrapped to its
 * exception, so the caller sees the underlying error instead of the wrapper.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.errors.cart.RetryRequestException
import io.reactivex.Completable

/**
 * CartRepositoryImpl/deleteCartItem/
 *  */
internal object CartRepositoryImplDeleteCartItem4 : ( Throwable ) -> Completable
{
    override fun invoke(error: Throwable): Completable
    {
        return Completable.error(if (error is RetryRequestException) error.exception else error)
    }
}

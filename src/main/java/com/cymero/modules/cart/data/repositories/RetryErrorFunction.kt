/*
 * Final error mapper for retried cart requests: a RetryRequestException is replaced by the
 * exception it carries, and any other error passes through unchanged.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.errors.cart.RetryRequestException
import io.reactivex.Completable

internal object RetryErrorFunction : (Throwable) -> Completable {
    override fun invoke(error: Throwable): Completable {
        // Unwrap the original error once retrying is over
        return if (error is RetryRequestException) {
            Completable.error(error.exception)
        } else {
            Completable.error(error)
        }
    }
}

/*
 * Re-emits a failure once retrying stops. It unwraps RetryRequestException so subscribers see the
 * underlying exception, and passes any other error through unchanged.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.errors.cart.RetryRequestException
import io.reactivex.Completable

internal object AddCartItemRetryErrorLambda : (Throwable) -> Completable {
    override fun invoke(error: Throwable): Completable {
        return Completable.error(
            if (error is RetryRequestException) error.exception else error
        )
    }
}

/*
 * Maps the cart error processor's outcome for a failed request to the failure that goes
 * downstream.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.errors.cart.RetryRequestException
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessingResult
import io.reactivex.Completable

internal class ProcessErrorResultFunction(
    private val error: Throwable
) : (CartErrorProcessingResult) -> Completable {

    override fun invoke(processErrorResult: CartErrorProcessingResult): Completable {
        // A recreated cart wraps the original request error in RetryRequestException so it can be
        // retried; otherwise the processor's own exception is propagated.
        return if (processErrorResult.cartRecreated) {
            Completable.error(RetryRequestException(error))
        } else {
            Completable.error(processErrorResult.exception)
        }
    }
}

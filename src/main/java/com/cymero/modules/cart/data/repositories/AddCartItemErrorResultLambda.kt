/*
 * Chooses the error emitted after cart error processing. If processing recreated the cart, the
 * original error is wrapped in RetryRequestException to mark the request as retryable. Otherwise
 * the processor's own exception is emitted.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.errors.cart.RetryRequestException
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessingResult
import io.reactivex.Completable

internal class AddCartItemErrorResultLambda(
    private val error: Throwable
) : (CartErrorProcessingResult) -> Completable {
    override fun invoke(processErrorResult: CartErrorProcessingResult): Completable {
        return if (processErrorResult.cartRecreated) {
            Completable.error(RetryRequestException(error))
        } else Completable.error(processErrorResult.exception)
    }

}

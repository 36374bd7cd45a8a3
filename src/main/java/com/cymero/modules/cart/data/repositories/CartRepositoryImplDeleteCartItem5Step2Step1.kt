/*
 * Chooses how a processed deletion error fails. If the processor reports that the cart was
 * recreated, the original error is wrapped in RetryRequestException; otherwise the processor's own
 * exception is emitted.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.model.errors.cart.RetryRequestException
import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessingResult
import io.reactivex.Completable

/**
 * CartRepositoryImpl/deleteCartItem/
 *  */
internal class CartRepositoryImplDeleteCartItem5Step2Step1(
    val error: Throwable
) : (CartErrorProcessingResult) -> Completable
{
    override fun invoke(processErrorResult: CartErrorProcessingResult): Completable
    {
        return if (processErrorResult.cartRecreated) {
            // The wrapper holds the original error, not the processor's result.
            Completable.error(RetryRequestException(error))
        }
        else {
            Completable.error(processErrorResult.exception)
        }
    }
}

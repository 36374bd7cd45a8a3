/*
 * Completes normally when error processing recreated the cart, so the original failure is
 * swallowed. Any other outcome fails with the exception the processor produced.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessingResult
import io.reactivex.Completable

internal object SwitchLoyaltyProductResultMapper : (CartErrorProcessingResult) -> Completable {
    override fun invoke(processErrorResult: CartErrorProcessingResult): Completable {
        return if (processErrorResult.cartRecreated) {
            Completable.complete()
        } else {
            Completable.error(processErrorResult.exception)
        }
    }
}

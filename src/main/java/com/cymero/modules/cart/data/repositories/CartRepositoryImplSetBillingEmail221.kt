/*
 * Turns the outcome of cart error processing into a failed Single carrying that outcome's
 * exception, so the stream ends in error.
 */
package com.cymero.modules.cart.data.repositories

import com.cymero.modules.cart.domain.interactors.error_processor.CartErrorProcessingResult

import io.reactivex.Single

internal object CartRepositoryImplSetBillingEmail221 : (CartErrorProcessingResult) -> Single<Nothing> {
    override fun invoke(result: CartErrorProcessingResult): Single<Nothing> = Single.error(result.exception)
}

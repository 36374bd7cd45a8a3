/*
 * Ignores the outcome of cart error processing and always emits CartResult.Success(false), so an
 * error the processor handles ends the payment step as a success.
 */
package com.cymero.data.repositories.checkout

import com.cymero.data.utils.CartResult
import com.cymero.domain.interactors.checkout.error_processor.CartErrorProcessingResult
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

object PaymentsErrorProcessingResultMapper :
    Function<CartErrorProcessingResult, SingleSource<out CartResult.Success>> {

    override fun apply(it: CartErrorProcessingResult): SingleSource<CartResult.Success> {
        return Single.just(
            CartResult.Success(false)
        )
    }

}

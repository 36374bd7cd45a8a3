/*
 * Recovers from an error in the payment-method step. It passes the throwable to the repository's
 * cart error processor and, whatever that processor returns, emits Success(false) through
 * PaymentsErrorProcessingResultMapper.
 */
package com.cymero.data.repositories.checkout

import com.cymero.data.utils.CartResult
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class PaymentsErrorHandler(
    private val mapper: SetPaymentsMethodFunction,
) : Function<Throwable, SingleSource<out CartResult.Success>> {

    override fun apply(it: Throwable): SingleSource<CartResult.Success> {
        return mapper.repository.cartErrorProcessor.processCartErrorsSingle(
            exception = it
        ).flatMap(PaymentsErrorProcessingResultMapper)
    }
}

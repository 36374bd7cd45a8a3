/*
 * Asks the time selection interactor whether the chosen interval is valid and stores the answer in
 * validByInterval. The chain continues to nextValidator only when the answer is true.
 */
package com.cymero.modules.cart.domain.pay_validator.chains

import com.cymero.model.cart.cart_result.CartPayValidateResult
import com.cymero.model.errors.ValidateIntervalsException
import com.cymero.modules.cart.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.modules.cart.domain.pay_validator.CartValidatorChain
import io.reactivex.Single

class IntervalValidator(
    private val timeSelectInteractor: TimeSelectInteractor
) : CartValidatorChain() {

    override fun validate(validateResult: CartPayValidateResult): Single<CartPayValidateResult> {
        return timeSelectInteractor.isIntervalValid()
            .flatMap {
                val result = validateResult.copy(validByInterval = it)
                if (it) {
                    nextValidator?.validate(result) ?: Single.just(result)
                } else {
                    Single.just(result)
                }
            }
            .onErrorResumeNext {
                // Wraps every failure in ValidateIntervalsException, including failures from later
                // validators run inside flatMap.
                Single.error(ValidateIntervalsException(it))
            }
    }
}

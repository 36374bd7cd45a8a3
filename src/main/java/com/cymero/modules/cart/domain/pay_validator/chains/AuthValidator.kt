package com.cymero.modules.cart.domain.pay_validator.chains

import com.cymero.model.cart.cart_result.CartPayValidateResult
import com.cymero.modules.cart.domain.pay_validator.CartValidatorChain
import io.reactivex.Single

// If user is logged in we can proceed to payment, otherwise we must sign in
class AuthValidator(
        private val userAuthorizedAction: () -> Boolean
) : CartValidatorChain() {

    /**
     * The provider is read once per call, so the stored flag and the branch taken always agree.
     */
    override fun validate(validateResult: CartPayValidateResult): Single<CartPayValidateResult> {
        val isUserAuthorized = userAuthorizedAction()
        val result = validateResult.copy(validByAuth = isUserAuthorized)
        return if (isUserAuthorized) {
            // Only an authorized user continues; without a next link the annotated result ends the
            // chain.
            nextValidator?.validate(result) ?: Single.just(result)
        } else {
            Single.just(result)
        }
    }

}

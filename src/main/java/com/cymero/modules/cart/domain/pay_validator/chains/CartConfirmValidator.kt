/*
 * Finalizes the cart and records the outcome in cartConfirmedValid. On success it passes the
 * updated copy to nextValidator, or emits it when there is none. On failure it stops the chain,
 * and the result carries the inactive modifiers and error resource taken from the failure. Any
 * error is rethrown wrapped in CartConfirmException.
 */
package com.cymero.modules.cart.domain.pay_validator.chains

import com.cymero.model.cart.cart_result.CartConfirmedValidateResult
import com.cymero.model.cart.cart_result.CartPayValidateResult
import com.cymero.model.errors.CartConfirmException
import com.cymero.modules.cart.domain.interactors.cart_finalizer.CartFinalizerInteractor
import com.cymero.modules.cart.domain.interactors.cart_finalizer.CartFinalizerResult
import com.cymero.modules.cart.domain.pay_validator.CartValidatorChain
import io.reactivex.Single

class CartConfirmValidator(
    private val cartFinalizerInteractor: CartFinalizerInteractor
) : CartValidatorChain() {
    override fun validate(validateResult: CartPayValidateResult): Single<CartPayValidateResult> {
        return cartFinalizerInteractor.finalizeCart()
            .flatMap {
                // Success is matched as a single object and Failure by type; only Failure carries
                // the fields the caller needs to show what blocked confirmation.
                when (it) {
                    CartFinalizerResult.Success -> {
                        val resultModel = CartConfirmedValidateResult(
                            cartConfirmed = true
                        )
                        val result = validateResult.copy(cartConfirmedValid = resultModel)
                        nextValidator?.validate(result) ?: Single.just(result)
                    }
                    is CartFinalizerResult.Failure -> {
                        val failure = it
                        val resultModel = CartConfirmedValidateResult(
                            inactiveModifiers = failure.inactiveModifiers,
                            cartConfirmed = false,
                            errorToShowRes = failure.errorToShowRes
                        )
                        val result = validateResult.copy(cartConfirmedValid = resultModel)
                        Single.just(result)
                    }
                }
            }
            .onErrorResumeNext {
                // Because this comes after flatMap, errors raised by later validators in the chain
                // are wrapped here as well, not just errors from finalizeCart.
                Single.error(CartConfirmException(it))
            }
    }
}

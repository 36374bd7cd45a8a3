/*
 * Reads the current payment methods once and sets validByPayment to whether any entry is selected.
 * It then decides whether the chain continues.
 */
package com.cymero.modules.cart.domain.pay_validator.chains

import com.cymero.model.cart.cart_result.CartPayValidateResult
import com.cymero.modules.cart.domain.interactors.payment_methods.PaymentMethodInteractor
import com.cymero.modules.cart.domain.pay_validator.CartValidatorChain
import io.reactivex.Single

// An authorized user without a selected payment method stops the chain here
class PaymentValidator(
        private val userAuthorizedAction: () -> Boolean,
        private val paymentMethodInteractor: PaymentMethodInteractor
) : CartValidatorChain() {

    override fun validate(validateResult: CartPayValidateResult): Single<CartPayValidateResult> {
        return paymentMethodInteractor.listenPaymentMethods()
                .firstOrError()
                .flatMap {
                    // The search stops at the first selected entry; the entry itself is used only
                    // for the null check below.
                    val selectedPaymentMethod = it.paymentsExtendedList.firstOrNull { p -> p.isSelected }

                    val isSelectedPayment = selectedPaymentMethod != null
                    val result = validateResult.copy(validByPayment = isSelectedPayment)

                    // An unauthorized user always moves on to nextValidator whatever the payment
                    // state, so a missing method blocks only signed-in users. With no next link,
                    // the copy is emitted.
                    return@flatMap if (userAuthorizedAction() && !isSelectedPayment) {
                        Single.just(result)
                    } else {
                        nextValidator?.validate(result) ?: Single.just(result)
                    }

                }
    }
}

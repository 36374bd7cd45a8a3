/*
 * Pairs a user state with a payment-methods output so both can travel as one value into
 * ListenPaymentsHandler, which takes exactly this pair.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.user.states.UserStates
import com.cymero.modules.cart.domain.interactors.payment_methods.PaymentMethodsOutput

object ListenPaymentsCombine : Function2<UserStates, PaymentMethodsOutput, Pair<UserStates, PaymentMethodsOutput>> {

    override operator fun invoke(p1: UserStates, p2: PaymentMethodsOutput) = Pair(p1, p2)

}

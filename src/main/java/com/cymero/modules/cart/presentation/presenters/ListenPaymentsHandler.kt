/*
 * Updates the presenter's chosen payment and the cart view's payment section from a user state and
 * payment-methods pair. The selected method is taken from the list and its name is masked. Then
 * the bind-card switch and the payment row are set from it. chosenPayment is presenter state that
 * is written here and read by the later steps, so the masking must run before those reads.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.user.states.UserStates
import com.cymero.modules.cart.domain.interactors.payment_methods.PaymentMethodsOutput
import com.cymero.utils.checkout.PaymentMethodNameUtil

class ListenPaymentsHandler(private val presenter: CartPresenter) : Function1<Pair<UserStates, PaymentMethodsOutput>, Unit> {

    override operator fun invoke(it: Pair<UserStates, PaymentMethodsOutput>) {
        val (userState, paymentMethodsOutput) = it
        // Only the first method flagged isSelected counts; when none is selected, chosenPayment
        // becomes null and the else branch below shows the not-selected state.
        presenter.chosenPayment = paymentMethodsOutput.paymentsExtendedList.firstOrNull { it.isSelected }?.paymentMethodModel
        // The presenter stores the masked copy, so later reads of chosenPayment never see
        // the raw card number.
        presenter.chosenPayment?.methodName?.let { presenter.chosenPayment = presenter.chosenPayment?.copy(methodName = PaymentMethodNameUtil.maskCardNumber(it)) }
        // The switch is active only when the method has a field with id CheckAddToAccount. Binding
        // is on only when the checkAddToAccount option's value reads as true, so a missing option
        // or a null payment gives false.
        presenter.viewState.updateBindCardSwitch(
            switchActive = presenter.chosenPayment?.fieldsList?.find { it.fieldId == "CheckAddToAccount" } != null,
            isBinding = presenter.chosenPayment?.optionsList
                ?.firstOrNull { it.key == "checkAddToAccount" }
                ?.value
                .toBoolean()
        )
        // Branch order sets priority: a user state other than SuccessData hides the payment row
        // even when a method is selected.
        when {
            userState !is UserStates.SuccessData -> {
                presenter.viewState.hidePayment()
            }
            presenter.chosenPayment != null -> {
                presenter.viewState.setChosenPaymentMethod(presenter.chosenPayment!!)
            }
            else -> {
                presenter.viewState.showPaymentNotSelected()
            }
        }
    }

}

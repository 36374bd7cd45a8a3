package com.cymero.modules.cart.presentation.presenters

import com.cymero.model.user.states.UserStates
import com.cymero.modules.cart.domain.interactors.payment_methods.PaymentMethodsOutput
import com.cymero.utils.checkout.PaymentMethodNameUtil

class ListenPaymentsHandler(private val presenter: CartPresenter) : Function1<Pair<UserStates, PaymentMethodsOutput>, Unit> {

    override operator fun invoke(it: Pair<UserStates, PaymentMethodsOutput>) {
        val (userState, paymentMethodsOutput) = it
        // The first method marked as selected wins; null when none is marked.
        presenter.selectedPaymentMethod = paymentMethodsOutput.paymentMethods.firstOrNull { it.isSelected }?.paymentMethod
        // The presenter stores the masked copy, so later reads of selectedPaymentMethod never see
        // the raw card number.
        presenter.selectedPaymentMethod?.methodName?.let { presenter.selectedPaymentMethod = presenter.selectedPaymentMethod?.copy(methodName = PaymentMethodNameUtil.maskCardNumber(it)) }
        // The switch appears only when the method has a CheckAddToAccount field. A missing option
        // or a null value gives false, and only "true" in any letter case gives true.
        presenter.view.updateBindCardSwitch(
            showButton = presenter.selectedPaymentMethod?.fieldsList?.find { it.fieldId == "CheckAddToAccount" } != null,
            isChecked = presenter.selectedPaymentMethod?.optionsList
                ?.firstOrNull { it.key == "checkAddToAccount" }
                ?.value
                .toBoolean()
        )
        // The user check comes first, so with no resolved user the payment block is hidden even
        // when a method is selected.
        when {
            userState.resolveUser() == null -> {
                presenter.view.hidePayment()
            }
            presenter.selectedPaymentMethod != null -> {
                presenter.view.setChosenPaymentMethod(presenter.selectedPaymentMethod!!)
            }
            else -> {
                presenter.view.showPaymentNotSelected()
            }
        }
    }

}

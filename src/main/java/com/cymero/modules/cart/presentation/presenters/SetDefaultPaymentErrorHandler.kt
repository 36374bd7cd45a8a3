/*
 * Shows the payment-not-selected state only when no card could be chosen or card selection failed.
 * Any other error from setting the default payment is ignored.
 */
package com.cymero.modules.cart.presentation.presenters

import com.cymero.modules.cart.domain.interactors.payment_methods.PaymentMethodInteractor

class SetDefaultPaymentErrorHandler(val presenter: CartPresenter) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        if (throwable is PaymentMethodInteractor.NotCardForSelectException || throwable is PaymentMethodInteractor.ErrorSelectCardException) {
            presenter.viewState.showPaymentNotSelected()
        }
    }
}

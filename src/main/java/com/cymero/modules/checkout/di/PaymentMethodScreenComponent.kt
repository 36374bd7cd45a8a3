/*
 * Dagger subcomponent with no modules of its own for the payment method screen; it exposes
 * PaymentMethodPresenter and injects PaymentMethodFragment within one presenter scope.
 */
package com.cymero.modules.checkout.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.checkout.presentation.presenters.PaymentMethodPresenter
import com.cymero.modules.checkout.presentation.ui.fragments.payment.PaymentMethodFragment
import dagger.Subcomponent

@Subcomponent
@PresenterScope
interface PaymentMethodScreenComponent {
    val paymentMethodPresenter: PaymentMethodPresenter

    fun inject(paymentMethodFragment: PaymentMethodFragment)
}

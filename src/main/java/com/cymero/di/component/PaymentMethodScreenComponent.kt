/*
 * PresenterScope subcomponent that provides the payment method presenter and member-injects a
 * PaymentMethodFragment from the same scoped graph.
 */
package com.cymero.di.component

import com.cymero.di.scopes.PresenterScope
import com.cymero.presentation.presenters.checkout.PaymentMethodPresenter
import com.cymero.ui.fragments.checkout.PaymentMethodFragment

import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface PaymentMethodScreenComponent {

    fun getPaymentMethodPresenter(): PaymentMethodPresenter?

    fun inject(paymentMethodFragment: PaymentMethodFragment?)

}

/*
 * Dagger subcomponent under presenter scope that exposes the payment method presenter to its
 * screen.
 */
package com.cymero.modules.cart.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.cart.presentation.presenters.PaymentMethodPresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface PaymentMethodScreenComponent {
    fun getPaymentMethodPresenter(): PaymentMethodPresenter
}

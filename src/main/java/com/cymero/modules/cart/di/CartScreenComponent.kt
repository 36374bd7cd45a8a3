package com.cymero.modules.cart.di

import com.cymero.di.qualifiers.CheckoutTimeChange
import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.cart.presentation.presenters.CartPresenter
import com.cymero.modules.cart.presentation.ui.fragments.CartFragmentMvp
import dagger.Subcomponent

/**
 * Subcomponent for cart screen.
 */
@PresenterScope
@Subcomponent
interface CartScreenComponent {
    /**
     * The qualifier picks the checkout-time binding of the presenter, the same one
     * SelectTimeScreenComponent exposes.
     */
    @CheckoutTimeChange
    fun getCartPresenter(): CartPresenter
    fun inject(cartFragmentMvp: CartFragmentMvp)

}

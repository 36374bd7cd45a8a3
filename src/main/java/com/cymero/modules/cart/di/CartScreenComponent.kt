/*
 * Dagger subcomponent under presenter scope that provides CartPresenter and injects
 * CartFragmentMvp, so scoped bindings are shared within one instance of it.
 */
package com.cymero.modules.cart.di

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
    fun getCartPresenter(): CartPresenter
    fun inject(cartFragmentMvp: CartFragmentMvp)

}

/*
 * Dagger subcomponent that provides the checkout presenter and injects a CheckoutFragment's
 * @Inject members.
 */
package com.cymero.di.component

import com.cymero.di.module.InteractorsModule
import com.cymero.di.module.PresenterModule
import com.cymero.di.scopes.PresenterScope
import com.cymero.presentation.presenters.checkout.CheckoutPresenter
import com.cymero.ui.fragments.checkout.CheckoutFragment

import dagger.Subcomponent

/**
 * Installs PresenterModule and InteractorsModule, so their bindings resolve inside this graph
 * alongside the parent's.
 */
@Subcomponent(modules = [PresenterModule::class, InteractorsModule::class])
@PresenterScope
interface CheckoutScreenComponent {

    fun getCheckoutPresenter(): CheckoutPresenter?

    fun inject(checkoutFragment: CheckoutFragment?)

}

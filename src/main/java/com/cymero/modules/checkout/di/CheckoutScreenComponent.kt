/*
 * Dagger subcomponent for the checkout screen, built from the presenter and interactor modules,
 * that exposes CheckoutPresenter and injects CheckoutFragment.
 */
package com.cymero.modules.checkout.di

import com.cymero.di.module.InteractorsModule
import com.cymero.di.module.PresenterModule
import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.checkout.presentation.presenters.CheckoutPresenter
import com.cymero.modules.checkout.presentation.ui.fragments.CheckoutFragment
import dagger.Subcomponent

@Subcomponent(modules = [PresenterModule::class, InteractorsModule::class])
@PresenterScope
interface CheckoutScreenComponent {
    val checkoutPresenter: CheckoutPresenter

    /**
     * Presenter-scoped bindings reached here are the same instances the accessor above returns for
     * this component.
     */
    fun inject(checkoutFragment: CheckoutFragment)
}

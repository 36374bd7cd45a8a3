/*
 * Dagger subcomponent without modules for the unavailable dishes screen; it exposes
 * UnavailableDishesPresenter and injects UnavailableDishesFragment within one presenter scope.
 */
package com.cymero.modules.checkout.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.checkout.presentation.presenters.UnavailableDishesPresenter
import com.cymero.modules.checkout.presentation.ui.fragments.unavailable_dishes.UnavailableDishesFragment
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface UnavailableDishesComponent {

    val unavailableDishesPresenter: UnavailableDishesPresenter

    fun inject(unavailableDishes: UnavailableDishesFragment)
}

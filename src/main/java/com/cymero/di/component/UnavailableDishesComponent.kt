/*
 * PresenterScope subcomponent whose val getter provides the unavailable-dishes presenter and whose
 * inject method fills an UnavailableDishesFragment.
 */
package com.cymero.di.component

import com.cymero.di.scopes.PresenterScope
import com.cymero.presentation.presenters.checkout.UnavailableDishesPresenter
import com.cymero.ui.fragments.checkout.UnavailableDishesFragment

import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface UnavailableDishesComponent {
    val unavailableDishesPresenter: UnavailableDishesPresenter

    fun inject(unavailableDishes: UnavailableDishesFragment)
}

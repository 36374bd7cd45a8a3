/*
 * Dagger subcomponent under presenter scope that exposes the presenter for the unavailable dishes
 * screen.
 */
package com.cymero.modules.cart.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.cart.presentation.presenters.UnavailableDishesPresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface UnavailableDishesComponent {

    fun getUnavailableDishesPresenter(): UnavailableDishesPresenter
}

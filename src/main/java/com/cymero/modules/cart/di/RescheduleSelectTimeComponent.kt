/*
 * Dagger subcomponent under presenter scope that exposes the SelectTimePresenter binding qualified
 * by RescheduleTimeChange, kept apart from the checkout-qualified binding.
 */
package com.cymero.modules.cart.di

import com.cymero.di.qualifiers.RescheduleTimeChange
import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.cart.presentation.presenters.SelectTimePresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface RescheduleSelectTimeComponent {

    @RescheduleTimeChange
    fun getRescheduleTimePresenter(): SelectTimePresenter
}

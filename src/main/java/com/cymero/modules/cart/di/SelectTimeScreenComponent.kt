/*
 * Dagger subcomponent under presenter scope that exposes the SelectTimePresenter bound under the
 * CheckoutTimeChange qualifier rather than the reschedule one.
 */
package com.cymero.modules.cart.di

import com.cymero.di.qualifiers.CheckoutTimeChange
import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.cart.presentation.presenters.SelectTimePresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface SelectTimeScreenComponent {

    @CheckoutTimeChange
    fun getSelectTimePresenter(): SelectTimePresenter
}

/*
 * Dagger subcomponent, reached through AppComponent.currentOrdersComponent, that builds the active
 * orders presenter under PresenterScope.
 */
package com.cymero.di.component

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.active_orders.presentation.presenters.ActiveOrdersPresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface CurrentOrdersComponent {
    fun activeOrdersPresenter(): ActiveOrdersPresenter
}

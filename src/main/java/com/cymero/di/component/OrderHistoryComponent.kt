/*
 * PresenterScope subcomponent for order history. Its Kotlin val compiles to a getter, which Dagger
 * treats as a provision method for the presenter.
 */
package com.cymero.di.component

import com.cymero.di.scopes.PresenterScope
import com.cymero.presentation.presenters.order.history.OrderHistoryPresenter
import com.cymero.ui.fragments.order.history.OrderHistoryFragment

import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface OrderHistoryComponent {
    val orderHistoryPresenter: OrderHistoryPresenter

    fun inject(fragment: OrderHistoryFragment)
}

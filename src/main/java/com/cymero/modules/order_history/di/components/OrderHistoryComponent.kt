/*
 * Dagger subcomponent, under the presenter scope, that injects both order-history fragment classes
 * and hands out their OrderHistoryPresenter, so the fragments and presenter share one object
 * graph.
 */
package com.cymero.modules.order_history.di.components

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.order_history.presentation.presenters.OrderHistoryPresenter
import com.cymero.modules.order_history.presentation.ui.OrderHistoryFragmentMvp

import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface OrderHistoryComponent {
    fun inject(fragment: OrderHistoryFragmentMvp)

    fun inject(fragment: com.cymero.modules.order_history.presentation.ui.OrderHistoryFragment)
    fun getPresenter(): OrderHistoryPresenter
}

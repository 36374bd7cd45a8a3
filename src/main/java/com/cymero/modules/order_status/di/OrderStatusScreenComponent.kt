/*
 * Dagger subcomponent in presenter scope whose only job is to provide the order status screen's
 * presenter.
 */
package com.cymero.modules.order_status.di

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.order_status.presentation.presenters.OrderStatusPresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface OrderStatusScreenComponent {
    fun getOrderStatusPresenter(): OrderStatusPresenter
}

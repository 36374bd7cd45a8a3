/*
 * PresenterScope subcomponent that returns the order status presenter as non-null and injects an
 * OrderStatusFragment's members.
 */
package com.cymero.di.component

import com.cymero.di.scopes.PresenterScope
import com.cymero.presentation.presenters.order.status.OrderStatusPresenter
import com.cymero.ui.fragments.order.status.OrderStatusFragment

import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface OrderStatusScreenComponent {

    fun getOrderStatusPresenter(): OrderStatusPresenter

    fun inject(fragment: OrderStatusFragment?)

}

/*
 * Declares the order-history view contract, adding only showActiveOrders on top of BaseView.
 */
package com.cymero.presentation.views.order.current

import com.cymero.presentation.presenters.order.current.ActiveOrdersPresenter
import com.cymero.presentation.views.BaseView

interface ActiveOrdersHistoryView : BaseView {

    fun showActiveOrders(activeOrdersList: List<ActiveOrdersPresenter.ActiveOrder>)
}

package com.cymero.modules.active_orders.presentation.views

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.modules.active_orders.presentation.presenters.ActiveOrdersPresenter
import com.cymero.presentation.views.BaseView

/**
 * View that shows the user's active orders, on top of the shared toasts of the base view.
 */
interface ActiveOrdersHistoryView : BaseView {
    fun showActiveOrders(orders: List<ActiveOrdersPresenter.ActiveOrder>)

    /**
     * Skipped when no view is attached: opening the order status screen is not replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openOrderStatusScreen(isActiveOrder: Boolean)
}

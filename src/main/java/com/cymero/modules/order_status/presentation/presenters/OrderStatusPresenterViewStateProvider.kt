/*
 * Tells Moxy which state class records and replays OrderStatusView commands. getViewState builds a
 * new OrderStatusView$$State on every call.
 */
package com.cymero.modules.order_status.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.order_status.presentation.views.`OrderStatusView$$State`

open class `OrderStatusPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OrderStatusView$$State`()
}

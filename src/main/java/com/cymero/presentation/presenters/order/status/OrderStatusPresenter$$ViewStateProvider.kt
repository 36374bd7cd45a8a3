/*
 * Supplies the order status presenter's view state: each getViewState call builds a new
 * `OrderStatusView$$State`, through which the MVP library routes commands to the view.
 */
package com.cymero.presentation.presenters.order.status

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.presentation.views.order.status.`OrderStatusView$$State`

open class `OrderStatusPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderStatusView$$State`()
    }
}

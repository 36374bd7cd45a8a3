/*
 * Supplies ActiveOrdersPresenter's view state, the ActiveOrdersHistoryView one, which records view
 * commands and replays them to a view that attaches.
 */
package com.cymero.modules.active_orders.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.active_orders.presentation.views.`ActiveOrdersHistoryView$$State`

class `ActiveOrdersPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call builds a fresh state.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ActiveOrdersHistoryView$$State`()
}

/*
 * Supplies the Moxy framework with a fresh OrderHistoryView state object, which replays view
 * commands for the order history presenter.
 */
package com.cymero.presentation.presenters.order.history

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.presentation.views.order.history.`OrderHistoryView$$State`

class `OrderHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `OrderHistoryView$$State`()
}

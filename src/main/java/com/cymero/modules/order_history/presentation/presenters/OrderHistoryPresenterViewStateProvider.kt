/*
 * Tells Moxy which state class records and replays OrderHistoryView commands. getViewState builds
 * a new OrderHistoryView$$State on every call.
 */
package com.cymero.modules.order_history.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.order_history.presentation.views.`OrderHistoryView$$State`

open class `OrderHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OrderHistoryView$$State`()
}

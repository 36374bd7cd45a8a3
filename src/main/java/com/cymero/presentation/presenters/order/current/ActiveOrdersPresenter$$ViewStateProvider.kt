/*
 * Supplies Moxy with a new ActiveOrdersHistoryView$$State each time a view state is requested, so
 * view commands go through that state class.
 */
package com.cymero.presentation.presenters.order.current

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.presentation.views.order.current.`ActiveOrdersHistoryView$$State`

class `ActiveOrdersPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ActiveOrdersHistoryView$$State`()
}

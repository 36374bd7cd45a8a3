package com.cymero.modules.cart.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.cart.presentation.views.`UnavailableDishesView$$State`

/**
 * Provides the view state that records and replays UnavailableDishesView commands.
 */
class `UnavailableDishesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `UnavailableDishesView$$State`()
}

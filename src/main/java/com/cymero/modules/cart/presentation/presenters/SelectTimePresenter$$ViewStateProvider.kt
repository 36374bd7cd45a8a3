package com.cymero.modules.cart.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.cart.presentation.views.`SelectTimeView$$State`

/**
 * Provides the view state that records and replays SelectTimeView commands.
 */
class `SelectTimePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SelectTimeView$$State`()
}

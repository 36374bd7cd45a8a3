package com.cymero.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.presentation.views.`ConnectionProblemView$$State`

/**
 * Gives the connection problem presenter a fresh view state every time it is asked for one.
 */
class `ConnectionProblemPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ConnectionProblemView$$State`()
}

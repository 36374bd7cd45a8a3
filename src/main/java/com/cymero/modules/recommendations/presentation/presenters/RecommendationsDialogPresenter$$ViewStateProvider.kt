package com.cymero.modules.recommendations.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.recommendations.presentation.view.`RecommendationsDialogView$$State`

/**
 * Supplies the generated RecommendationsDialogView$$State that Moxy uses as this presenter's viewState.
 */
class `RecommendationsDialogPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RecommendationsDialogView$$State`()
}

package com.cymero.modules.recommendations.sets.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.recommendations.sets.presentation.views.`RecSetGroupPagerView$$State`

/**
 * Supplies the generated RecSetGroupPagerView$$State that Moxy uses as this presenter's viewState.
 */
open class `RecSetGroupPagerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RecSetGroupPagerView$$State`()
}

package com.cymero.modules.one_ruble_promo.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.one_ruble_promo.presentation.views.`OneRubleProductsView$$State`

/**
 * Supplies the generated OneRubleProductsView$$State that Moxy uses as this presenter's viewState.
 */
class `OneRubleProductsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OneRubleProductsView$$State`()
}

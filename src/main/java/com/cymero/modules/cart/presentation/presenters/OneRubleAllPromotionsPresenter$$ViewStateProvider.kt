package com.cymero.modules.cart.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.cart.presentation.views.`OneRubleAllPromotionsView$$State`

/**
 * Provides the view state that records and replays OneRubleAllPromotionsView commands.
 */
class `OneRubleAllPromotionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `OneRubleAllPromotionsView$$State`()
}

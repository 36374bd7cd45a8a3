package com.cymero.modules.loyalty_dish_selector.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.loyalty_dish_selector.presentation.views.`LoyaltyDishSelectorView$$State`

/**
 * Supplies the generated LoyaltyDishSelectorView$$State that Moxy uses as this presenter's viewState.
 */
open class `LoyaltyDishSelectorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LoyaltyDishSelectorView$$State`()
}

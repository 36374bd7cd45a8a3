package com.cymero.modules.map.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.map.presentation.views.`RestaurantView$$State`

/**
 * Supplies Moxy with the view state for RestaurantPresenter; each getViewState call returns a new
 * `RestaurantView$$State` instance.
 */
open class `RestaurantPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `RestaurantView$$State`()
    }

}

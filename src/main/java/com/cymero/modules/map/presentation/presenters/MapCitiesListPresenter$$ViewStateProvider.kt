package com.cymero.modules.map.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.map.presentation.views.`MapCitiesView$$State`

/**
 * Supplies the view state so commands to the cities list are replayed on reattach.
 */
open class `MapCitiesListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MapCitiesView$$State`()
    }

}

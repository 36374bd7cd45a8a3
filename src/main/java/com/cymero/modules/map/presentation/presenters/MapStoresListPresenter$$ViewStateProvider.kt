package com.cymero.modules.map.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.map.presentation.views.`MapStoresView$$State`

/**
 * Supplies the generated view state so commands to the stores list are replayed on reattach.
 */
open class `MapStoresListPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MapStoresView$$State`()
    }

}

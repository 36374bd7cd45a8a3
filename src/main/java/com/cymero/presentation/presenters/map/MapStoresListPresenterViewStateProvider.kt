/*
 * Gives Moxy a new MapStoresView$$State instance, through which MapStoresListPresenter's viewState
 * commands pass.
 */
package com.cymero.presentation.presenters.map

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.presentation.views.checkout.`MapStoresView$$State`

class `MapStoresListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>
            = `MapStoresView$$State`()
}

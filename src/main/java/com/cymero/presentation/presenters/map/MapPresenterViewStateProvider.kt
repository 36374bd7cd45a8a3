/*
 * Supplies the presenter's Moxy view state by returning a new MapMoxyView$$State each time
 * getViewState is called.
 */
package com.cymero.presentation.presenters.map

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.presentation.views.checkout.`MapMoxyView$$State`

class `MapPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MapMoxyView$$State`()
    }
}

/*
 * Supplies Moxy with the map view state: each getViewState call returns a new MapMoxyView$$State
 * instance.
 */
package com.cymero.modules.map.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.map.presentation.views.`MapMoxyView$$State`

class MapPresenterViewStateProvider : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `MapMoxyView$$State`()
}

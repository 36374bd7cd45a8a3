/*
 * Supplies the Moxy view state for RateOrderGlobalPresenter; each getViewState call builds a new
 * RateOrderGlobalView$$State that holds the commands meant for its view.
 */
package com.cymero.modules.rateorder.presentation.presenters.global

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.rateorder.presentation.views.global.`RateOrderGlobalView$$State`

class `RateOrderGlobalPresenter$$ViewStateProvider` : ViewStateProvider() {

    public override fun getViewState(): MvpViewState<out MvpView> {
        return `RateOrderGlobalView$$State`()
    }
}

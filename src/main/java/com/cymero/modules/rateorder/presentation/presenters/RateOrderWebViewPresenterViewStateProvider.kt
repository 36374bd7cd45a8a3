/*
 * Supplies a new RateOrderWebViewView$$State each time a view state is requested for
 * RateOrderWebViewPresenter.
 */
package com.cymero.modules.rateorder.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.rateorder.presentation.views.`RateOrderWebViewView$$State`

open class `RateOrderWebViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RateOrderWebViewView$$State`()
    }
}

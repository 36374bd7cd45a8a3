/*
 * Supplies a new RateOrderView$$State each time a view state is requested for RateOrderPresenter.
 */
package com.cymero.modules.rateorder.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.rateorder.presentation.views.`RateOrderView$$State`

open class `RateOrderPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RateOrderView$$State`()
    }
}

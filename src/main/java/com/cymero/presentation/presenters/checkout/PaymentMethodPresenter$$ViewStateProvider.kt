/*
 * Supplies the MVP library with a new `PaymentMethodView$$State` as the view state for
 * PaymentMethodPresenter, which records view commands and replays them to attached views.
 */
package com.cymero.presentation.presenters.checkout

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.presentation.views.checkout.`PaymentMethodView$$State`

class `PaymentMethodPresenter$$ViewStateProvider` : ViewStateProvider() {
    
    override fun getViewState(): MvpViewState<out MvpView> = `PaymentMethodView$$State`()
}

/*
 * Supplies PaymentMethodPresenter's view state, which records PaymentMethodView commands and
 * replays them to each view that attaches.
 */
package com.cymero.modules.cart.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.cart.presentation.views.`PaymentMethodView$$State`

class `PaymentMethodPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new state.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `PaymentMethodView$$State`()
}

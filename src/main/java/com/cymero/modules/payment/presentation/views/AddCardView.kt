/*
 * Screen contract for adding a card. The view shows the add-card page in a web view with its
 * result callback, and closes the screen.
 */
package com.cymero.modules.payment.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.modules.payment.presentation.presenters.AddCardPresenter
import com.cymero.presentation.views.BaseView

interface AddCardView : BaseView {

    /**
     * AddToEndSingle keeps only the latest call of each command, and that call is replayed to a
     * view that re-attaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun closeAddCardView()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun initWebView(url: String, callback: AddCardPresenter.AddCardPaymentCallback)

}

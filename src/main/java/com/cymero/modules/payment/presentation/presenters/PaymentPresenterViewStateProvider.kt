package com.cymero.modules.payment.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.payment.presentation.views.`PaymentView$$State`

/**
 * Gives the MVP framework the state class that records and replays PaymentView commands.
 */
open class PaymentPresenterViewStateProvider : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PaymentView$$State`()
    }
}

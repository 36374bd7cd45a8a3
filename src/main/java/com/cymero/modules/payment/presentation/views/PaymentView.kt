/*
 * Declares what a payment presenter can ask the screen to do, from starting platform pay or a card
 * web page to loaders and navigation. Each method carries a Moxy strategy that decides whether the
 * call is replayed to a recreated view.
 */
package com.cymero.modules.payment.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.payment.InitPlatformPayData
import com.cymero.modules.payment.presentation.presenters.PaymentPresenter
import com.cymero.presentation.views.BaseView

interface PaymentView : BaseView {

    /**
     * Runs once and is not replayed, so a recreated view is not asked to start platform pay again.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showPlatformPay(payData: InitPlatformPayData)

    /**
     * Kept for replay; only the latest call of this method stays queued, and a view that attaches
     * later receives it.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showPaymentWebView(url: String, callback: PaymentPresenter.NewCardPaymentCallback)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hidePaymentWebView()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showWaitingPaymentLoader()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideWaitingPaymentLoader()

    /**
     * Navigation and closing run once, so a view recreated after they ran does not navigate a
     * second time.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openCart()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openCartWithError(errorMessage: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openOrderStatus()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun closePayment()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showWaitLoader()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideWaitLoader()
}

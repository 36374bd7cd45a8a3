/*
 * Records every PaymentView call as a Moxy ViewCommand and forwards it to the attached views, so a
 * view that attaches later or is recreated gets the commands still queued. Each override follows
 * one order: build the command, hand it to mViewCommands.beforeApply, return early if no view is
 * attached, call the same method on every view in mViews, then call afterApply. The strategy given
 * to each command decides what stays queued. AddToEndSingleStrategy keeps only the newest command
 * of that type for replay, while OneExecutionStateStrategy drops a command once it has run.
 */
package com.cymero.modules.payment.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.payment.InitPlatformPayData
import com.cymero.modules.payment.presentation.presenters.PaymentPresenter

/**
 * Strategies are passed here as literals, not read from the annotations on PaymentView. A changed
 * annotation has no effect on this class until the matching constructor call is changed too.
 */
class `PaymentView$$State` : MvpViewState<PaymentView>(),
        PaymentView {
    inner class ShowMessage1Command protected constructor() :
            ViewCommand<PaymentView>(null, null) {
        override fun apply(view: PaymentView) {
            throw NullPointerException()
        }

    }

    inner class ShowMessageCommand protected constructor() :
            ViewCommand<PaymentView>(null, null) {
        override fun apply(view: PaymentView) {
            throw NullPointerException()
        }

    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    /**
     * ViewCommand takes the tag first and the strategy second, so the arguments are passed in the
     * reverse of this constructor's order.
     */
    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<PaymentView>(tag, strategy) {
        override fun apply(view: PaymentView) {
            view.showReviewWindow()
        }
    }

    override fun showReviewWindow() {
        // AddToEndSingleStrategy removes any earlier queued command of this same type before
        // appending this one, so one showReviewWindow command at most is kept.
        val showReviewWindowCommand = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        // The command is recorded before the attached-view check so it exists in the queue even
        // when nothing is attached.
        mViewCommands.beforeApply(showReviewWindowCommand)
        // The early return also skips afterApply for this command.
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        val iterator = mViews
        iterator.forEach {
            it.showReviewWindow()
        }
        // afterApply lets the strategy finish with the command; under AddToEndSingleStrategy it
        // stays queued for replay.
        mViewCommands.afterApply(showReviewWindowCommand)
    }

    inner class ShowWaitLoaderCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<PaymentView>(tag, strategy) {
        override fun apply(view: PaymentView) {
            view.showWaitLoader()
        }
    }

    override fun showWaitLoader() {
        // Show and hide are different command types, so both stay queued and replay in call order.
        // For example, show then hide leaves [show, hide] and a reattached view ends hidden. A
        // second show removes the first and gives [hide, show], ending shown.
        val showWaitLoaderCommand = ShowWaitLoaderCommand(AddToEndSingleStrategy::class.java, "showWaitLoader")
        mViewCommands.beforeApply(showWaitLoaderCommand)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        val iterator = mViews
        iterator.forEach {
            it.showWaitLoader()
        }
        mViewCommands.afterApply(showWaitLoaderCommand)
    }

    inner class HideWaitLoaderCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<PaymentView>(tag, strategy) {
        override fun apply(view: PaymentView) {
            view.hideWaitLoader()
        }
    }

    override fun hideWaitLoader() {
        // Under AddToEndSingleStrategy the command type, not this tag, decides which earlier
        // command is removed.
        val hideWaitLoaderCommand = HideWaitLoaderCommand(AddToEndSingleStrategy::class.java, "hideWaitLoader")
        mViewCommands.beforeApply(hideWaitLoaderCommand)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        val iterator = mViews
        iterator.forEach {
            it.hideWaitLoader()
        }
        mViewCommands.afterApply(hideWaitLoaderCommand)
    }

    /**
     * Tag and strategy are fixed here, and url and callback are kept so a view that attaches later
     * gets the same page and callback.
     */
    inner class ShowPaymentWebViewCommand(
            val url: String,
            val callback: PaymentPresenter.NewCardPaymentCallback
    ) : ViewCommand<PaymentView>("showPaymentWebView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showPaymentWebView(url, callback)
        }
    }

    override fun showPaymentWebView(url: String, callback: PaymentPresenter.NewCardPaymentCallback) {
        // The queued command holds the callback until a later showPaymentWebView call replaces it.
        val showPaymentWebViewCommand = ShowPaymentWebViewCommand(url, callback)
        mViewCommands.beforeApply(showPaymentWebViewCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        mViews.forEach {
                    it.showPaymentWebView(url, callback)
                }

        mViewCommands.afterApply(showPaymentWebViewCommand)
    }

    /**
     * OneExecutionStateStrategy delivers payData once; after it has run, a recreated view is not
     * handed it again.
     */
    inner class ShowPlatformPayCommand(
            val payData: InitPlatformPayData
    ) : ViewCommand<PaymentView>("showPlatformPay", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showPlatformPay(payData)
        }
    }

    override fun showPlatformPay(payData: InitPlatformPayData) {
        val showPlatformPayCommand = ShowPlatformPayCommand(payData)
        mViewCommands.beforeApply(showPlatformPayCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        mViews.forEach {
                    it.showPlatformPay(payData)
                }

        mViewCommands.afterApply(showPlatformPayCommand)
    }


    inner class HidePaymentWebViewCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<PaymentView>(tag, strategy) {
        override fun apply(view: PaymentView) {
            view.hidePaymentWebView()
        }
    }

    override fun hidePaymentWebView() {
        // Hiding does not remove the queued showPaymentWebView command, since their types differ.
        // A reattached view replays show with the stored url and then this hide.
        val hidePaymentWebViewCommand = HidePaymentWebViewCommand(AddToEndSingleStrategy::class.java, "hidePaymentWebView")
        mViewCommands.beforeApply(hidePaymentWebViewCommand)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        val iterator = mViews
        iterator.forEach {
            it.hidePaymentWebView()
        }

        mViewCommands.afterApply(hidePaymentWebViewCommand)
    }

    inner class ShowWaitingPaymentLoaderCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<PaymentView>(tag, strategy) {
        override fun apply(view: PaymentView) {
            view.showWaitingPaymentLoader()
        }
    }

    override fun showWaitingPaymentLoader() {
        // Paired with hideWaitingPaymentLoader as separate types, so the one called last is the
        // state a reattached view ends in.
        val showWaitingPaymentLoaderCommand = ShowWaitingPaymentLoaderCommand(AddToEndSingleStrategy::class.java, "showWaitingPaymentLoader")
        mViewCommands.beforeApply(showWaitingPaymentLoaderCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        mViews.forEach {
                    it.showWaitingPaymentLoader()
                }

        mViewCommands.afterApply(showWaitingPaymentLoaderCommand)
    }

    inner class HideWaitingPaymentLoaderCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<PaymentView>(tag, strategy) {
        override fun apply(view: PaymentView) {
            view.hideWaitingPaymentLoader()
        }
    }

    override fun hideWaitingPaymentLoader() {
        val hideWaitingPaymentLoaderCommand = HideWaitingPaymentLoaderCommand(AddToEndSingleStrategy::class.java, "hideWaitingPaymentLoader")
        mViewCommands.beforeApply(hideWaitingPaymentLoaderCommand)

        if ((mViews == null || mViews.isEmpty())) {
            return
        }

        mViews.forEach {
                    it.hideWaitingPaymentLoader()
                }

        mViewCommands.afterApply(hideWaitingPaymentLoaderCommand)
    }

    inner class OpenCartCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<PaymentView>(tag, strategy) {
        override fun apply(view: PaymentView) {
            view.openCart()
        }
    }

    override fun openCart() {
        // With no view attached, the early return skips afterApply, which is where
        // OneExecutionStateStrategy removes a command. The command stays queued and runs once when
        // a view attaches.
        val openCartCommand = OpenCartCommand(OneExecutionStateStrategy::class.java, "openCart")
        mViewCommands.beforeApply(openCartCommand)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        mViews.forEach {
            it.openCart()
        }
        mViewCommands.afterApply(openCartCommand)
    }

    /**
     * The error message is stored so the command can deliver it if it runs later on a view that
     * attaches after this call.
     */
    inner class OpenCartWithErrorCommand(
            val errorMessage: String
    ) : ViewCommand<PaymentView>("openCartWithError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.openCartWithError(errorMessage)
        }
    }

    override fun openCartWithError(errorMessage: String) {
        val openCartWithErrorCommand = OpenCartWithErrorCommand(errorMessage)
        mViewCommands.beforeApply(openCartWithErrorCommand)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        mViews.forEach {
            it.openCartWithError(errorMessage)
        }
        mViewCommands.afterApply(openCartWithErrorCommand)
    }

    inner class OpenOrderStatusCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<PaymentView>(tag, strategy) {
        override fun apply(view: PaymentView) {
            view.openOrderStatus()
        }
    }

    override fun openOrderStatus() {
        // One-shot like openCart, so a recreated screen does not open order status again.
        val openOrderStatusCommand = OpenOrderStatusCommand(OneExecutionStateStrategy::class.java, "openOrderStatus")
        mViewCommands.beforeApply(openOrderStatusCommand)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        mViews.forEach {
            it.openOrderStatus()
        }
        mViewCommands.afterApply(openOrderStatusCommand)
    }

    inner class ClosePaymentCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<PaymentView>(tag, strategy) {
        override fun apply(view: PaymentView) {
            view.closePayment()
        }
    }

    override fun closePayment() {
        // One-shot, so closing is not repeated when a view is recreated.
        val closePaymentCommand = ClosePaymentCommand(OneExecutionStateStrategy::class.java, "closePayment")
        mViewCommands.beforeApply(closePaymentCommand)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        mViews.forEach {
            it.closePayment()
        }
        mViewCommands.afterApply(closePaymentCommand)
    }

    /**
     * duration may be null and is passed to the view unchanged.
     */
    inner class ShowInfoToastCommand(
            val messageResId: Int,
            val duration: Int?
    ) : ViewCommand<PaymentView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showInfoToast(this.messageResId, this.duration)
        }
    }

    override fun showInfoToast(messageResId: Int, duration: Int?) {
        // The toast is one-shot: shown at most once and not replayed after the view is recreated.
        val showInfoToastCommand = ShowInfoToastCommand(messageResId, duration)
        mViewCommands.beforeApply(showInfoToastCommand)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        mViews.forEach {
            it.showInfoToast(messageResId, duration)
        }
        mViewCommands.afterApply(showInfoToastCommand)
    }

    /**
     * cancelable is stored with the message resource and passed through unchanged.
     */
    inner class ShowErrorToastCommand(
            val messageResId: Int,
            val cancelable: Boolean
    ) : ViewCommand<PaymentView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showErrorToast(this.messageResId, this.cancelable)
        }
    }
    override fun showErrorToast(messageResId: Int, cancelable: Boolean) {
        val showErrorToastCommand = ShowErrorToastCommand(messageResId, cancelable)
        mViewCommands.beforeApply(showErrorToastCommand)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        mViews.forEach {
            it.showErrorToast(messageResId, cancelable)
        }
        mViewCommands.afterApply(showErrorToastCommand)
    }

    /**
     * title is required while message may be null; both go to the view as given.
     */
    inner class ShowMessageToastCommand(
            val title: String,
            val message: String?
    ) : ViewCommand<PaymentView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showMessageToast(this.title, this.message)
        }
    }
    override fun showMessageToast(title: String, message: String?) {
        val showMessageToastCommand = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(showMessageToastCommand)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        mViews.forEach {
            it.showMessageToast(title, message)
        }
        mViewCommands.afterApply(showMessageToastCommand)
    }
}

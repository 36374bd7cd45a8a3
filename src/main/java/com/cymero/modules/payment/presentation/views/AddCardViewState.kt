/*
 * Records AddCardView commands and forwards them through Moxy's view state. Each method wraps its
 * arguments in a command and lets the queue apply the command's strategy. It then calls the method
 * on every attached view and lets the queue finish the command. When no view is attached, the
 * command stays queued and is replayed once a view attaches. Web-view setup, closing and the
 * review window use AddToEndSingle, so the latest call of each survives re-attachment. The toasts
 * use OneExecution and run once.
 */
package com.cymero.modules.payment.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.modules.payment.presentation.presenters.AddCardPresenter

open class AddCardViewState : MvpViewState<AddCardView>(), AddCardView {

    override fun initWebView(url: String, callback: AddCardPresenter.AddCardPaymentCallback) {
        val command = InitWebViewCommand(url = url, callback = callback)
        // beforeApply runs before the empty-view check, so the command is queued even when no view
        // is attached.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach { it.initWebView(url, callback) }
        // afterApply is reached only after every view has received the call, and it is where a
        // one-shot strategy drops its command.
        mViewCommands.afterApply(command)
    }

    override fun closeAddCardView() {
        val command = CloseAddCardViewCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.closeAddCardView()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The review window is kept under AddToEndSingle and is shown again to a view that
     * re-attaches.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.showReviewWindow()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Toast commands use OneExecution. A toast issued while no view is attached is shown once to
     * the next view and then removed from the queue.
     */
    override fun showErrorToast(messageId: Int, critical: Boolean) {
        val command = ShowErrorToastCommand(messageId = messageId, critical = critical)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach { it.showErrorToast(messageId, critical) }
        mViewCommands.afterApply(command)
    }

    override fun showInfoToast(resId: Int, duration: Int?) {
        val command = ShowInfoToastCommand(resId = resId, duration = duration)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach {
            it.showInfoToast(resId, duration)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessageToast(title: String, text: String?) {
        val command = ShowMessageToastCommand(title = title, text = text)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        mViews.forEach { it.showMessageToast(title, text) }
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    inner class ShowMessage1Command protected constructor() :
        ViewCommand<AddCardView>(null, null) {
        override fun apply(t: AddCardView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessageCommand protected constructor() :
        ViewCommand<AddCardView>(null, null) {

        override fun apply(t: AddCardView) {
            throw NullPointerException()
        }
    }

    /**
     * The tag string passed to ViewCommand names the command, and the strategy class decides how
     * the command sits in the queue.
     */
    inner class ShowReviewWindowCommand :
        ViewCommand<AddCardView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(t: AddCardView) {
            t.showReviewWindow()
        }
    }

    /**
     * Holds the URL and the presenter's callback, so a re-attached view gets the same page and the
     * same callback.
     */
    inner class InitWebViewCommand(
        val url: String,
        val callback: AddCardPresenter.AddCardPaymentCallback
    ) :
        ViewCommand<AddCardView>("initWebView", AddToEndSingleStrategy::class.java) {
        override fun apply(t: AddCardView) {
            t.initWebView(url, callback)
        }
    }

    /**
     * Carries no data, and under AddToEndSingle a later close replaces an earlier one in the
     * queue.
     */
    inner class CloseAddCardViewCommand :
        ViewCommand<AddCardView>("closeAddCardView", AddToEndSingleStrategy::class.java) {

        override fun apply(t: AddCardView) {
            t.closeAddCardView()
        }
    }

    /**
     * duration stays nullable and is passed to the view unchanged.
     */
    inner class ShowInfoToastCommand(val resId: Int, val duration: Int?) :
        ViewCommand<AddCardView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(t: AddCardView) {
            t.showInfoToast(resId, duration)
        }
    }

    inner class ShowErrorToastCommand(val messageId: Int, val critical: Boolean) :
        ViewCommand<AddCardView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(t: AddCardView) {
            t.showErrorToast(messageId, critical)
        }
    }

    inner class ShowMessageToastCommand(val title: String, val text: String?) :
        ViewCommand<AddCardView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(t: AddCardView) {
            t.showMessageToast(title, text)
        }
    }

}

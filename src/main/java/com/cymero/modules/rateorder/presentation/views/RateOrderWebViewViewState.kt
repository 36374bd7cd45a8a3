/*
 * Copies every RateOrderWebViewView call into a command queue, so that views attached later, or
 * reattached after being recreated, get the calls they missed. Each public method builds a command
 * that carries its arguments and a strategy, and lets the queue record it with beforeApply. It
 * then forwards the call to every attached view and calls afterApply. The inner command classes
 * keep those arguments, so the queue can replay a call by invoking apply on a view. The strategy
 * of each command decides whether the queue keeps it for replay or drops it after one delivery.
 */
package com.cymero.modules.rateorder.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

/**
 * Builds on the MVP library's view state: mViews holds the attached views and mViewCommands is the
 * queue that the strategies edit.
 */
open class `RateOrderWebViewView$$State` : MvpViewState<RateOrderWebViewView>(), RateOrderWebViewView {
    final override fun showLoading() {
        // The tag "showLoading" differs from the tag used by hideLoading, so both commands can sit
        // in the queue and the later one ends up last. Example: showLoading, hideLoading, then
        // showLoading while detached leaves [hideLoading, showLoading], so a reattached view ends
        // with the loader shown.
        val command = ShowLoadingCommand(AddToEndSingleTagStrategy::class.java, "showLoading")
        // Recording happens before the view check, so a call made while no view is attached is
        // still queued for replay.
        mViewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped. A one-execution command therefore stays
        // queued and is delivered once when a view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showLoading()
        }
        // After delivery the strategy may trim the queue; this is where one-execution commands are
        // removed so they are not replayed.
        mViewCommands.afterApply(command)
    }

    final override fun hideLoading() {
        val command = HideLoadingCommand(AddToEndSingleTagStrategy::class.java, "hideLoading")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.hideLoading()
        }
        mViewCommands.afterApply(command)
    }

    final override fun loadUrl(url: String, headers: Map<String, String>) {
        // LoadUrlCommand fixes its own tag and one-execution strategy. The url and headers it
        // holds are passed to each view at delivery, including a late delivery after attach.
        val command = LoadUrlCommand(url, headers)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.loadUrl(url, headers)
        }
        mViewCommands.afterApply(command)
    }

    final override fun close() {
        // Close is delivered once; if it is called while detached, it waits in the queue and fires
        // when a view next attaches.
        val command = CloseCommand(OneExecutionStateStrategy::class.java, "close")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.close()
        }
        mViewCommands.afterApply(command)
    }

    final override fun closeAfterRateSuccess() {
        val command = CloseAfterRateSuccessCommand(OneExecutionStateStrategy::class.java, "closeAfterRateSuccess")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.closeAfterRateSuccess()
        }
        mViewCommands.afterApply(command)
    }

    final override fun showSuccessAlert() {
        val command = ShowSuccessAlertCommand(OneExecutionStateStrategy::class.java, "showSuccessAlert")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showSuccessAlert()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The toast methods come from BaseView. Their commands below fix a tag and the one-execution
     * strategy, so each toast is shown once and not again on every reattach.
     */
    final override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMessageToast(title, message)
        }
        mViewCommands.afterApply(command)
    }

    final override fun showInfoToast(messageResId: Int, duration: Int?) {
        val command = ShowInfoToastCommand(messageResId, duration)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showInfoToast(messageResId, duration)
        }
        mViewCommands.afterApply(command)
    }

    final override fun showErrorToast(messageResId: Int, cancelable: Boolean) {
        val command = ShowErrorToastCommand(messageResId, cancelable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showErrorToast(messageResId, cancelable)
        }
        mViewCommands.afterApply(command)
    }

    // Unsupported: always throws
    final override fun showMessage(message: String) {
        throw NullPointerException()
    }

    final override fun showReviewWindow() {
        // Under AddToEndSingleStrategy only the newest command of this class is kept, so every
        // view that attaches later is shown the review window again.
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showReviewWindow()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Takes its tag and strategy from the caller; apply repeats the same call on a view when the
     * queue replays it.
     */
    open inner class ShowLoadingCommand(strategy: Class<out StateStrategy>, tag: String) :
        ViewCommand<RateOrderWebViewView>(tag, strategy) {
        final override fun apply(view: RateOrderWebViewView) {
            view.showLoading()
        }
    }

    open inner class HideLoadingCommand(strategy: Class<out StateStrategy>, tag: String) :
        ViewCommand<RateOrderWebViewView>(tag, strategy) {
        final override fun apply(view: RateOrderWebViewView) {
            view.hideLoading()
        }
    }

    /**
     * Keeps url and headers so the call can be delivered late or replayed with its original
     * arguments.
     */
    open inner class LoadUrlCommand(val url: String, val headers: Map<String, String>) :
        ViewCommand<RateOrderWebViewView>("loadUrl", OneExecutionStateStrategy::class.java) {
        final override fun apply(view: RateOrderWebViewView) {
            view.loadUrl(url, headers)
        }
    }

    open inner class CloseCommand(strategy: Class<out StateStrategy>, tag: String) :
        ViewCommand<RateOrderWebViewView>(tag, strategy) {
        final override fun apply(view: RateOrderWebViewView) {
            view.close()
        }
    }

    open inner class CloseAfterRateSuccessCommand(strategy: Class<out StateStrategy>, tag: String) :
        ViewCommand<RateOrderWebViewView>(tag, strategy) {
        final override fun apply(view: RateOrderWebViewView) {
            view.closeAfterRateSuccess()
        }
    }

    open inner class ShowSuccessAlertCommand(strategy: Class<out StateStrategy>, tag: String) :
        ViewCommand<RateOrderWebViewView>(tag, strategy) {
        final override fun apply(view: RateOrderWebViewView) {
            view.showSuccessAlert()
        }
    }

    open inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String) :
        ViewCommand<RateOrderWebViewView>(tag, strategy) {
        final override fun apply(view: RateOrderWebViewView) {
            view.showReviewWindow()
        }
    }

    open inner class ShowMessageCommand protected constructor() : ViewCommand<RateOrderWebViewView>(null, null) {
        // Unsupported: always throws
        final override fun apply(view: RateOrderWebViewView) {
            throw NullPointerException()
        }
    }

    open inner class ShowMessage1Command protected constructor() : ViewCommand<RateOrderWebViewView>(null, null) {
        // Unsupported: always throws
        final override fun apply(view: RateOrderWebViewView) {
            throw NullPointerException()
        }
    }

    /**
     * duration is nullable and passed through unchanged; the view decides what null means.
     */
    open inner class ShowInfoToastCommand(val messageResId: Int, val duration: Int?) :
        ViewCommand<RateOrderWebViewView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        final override fun apply(view: RateOrderWebViewView) {
            view.showInfoToast(messageResId, duration)
        }
    }

    open inner class ShowErrorToastCommand(val messageResId: Int, val cancelable: Boolean) :
        ViewCommand<RateOrderWebViewView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        final override fun apply(view: RateOrderWebViewView) {
            view.showErrorToast(messageResId, cancelable)
        }
    }

    /**
     * title is required while message may be null; both are forwarded unchanged at delivery.
     */
    open inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<RateOrderWebViewView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        final override fun apply(view: RateOrderWebViewView) {
            view.showMessageToast(title, message)
        }
    }
}

/*
 * Records every call made on a scan result screen as a command and relays it to the attached
 * views. Each public method hands its command to mViewCommands.beforeApply, forwards the call to
 * each view in mViews, and then calls afterApply. When no view is attached, the method stops
 * before afterApply, and the queued command is replayed once a view attaches. The three screen
 * configurations and the review window keep only their newest command. The toasts instead run once
 * and are then taken off the queue.
 */
package com.cymero.modules.qrcode.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

/**
 * View state that records each command and forwards it to the attached views.
 */
class `ScanResultView$$State` : MvpViewState<ScanResultView>(), ScanResultView {

    /**
     * Under AddToEndSingle, beforeApply removes any earlier
     * ApplySuccessScreenConfigurationCommand, so repeated success calls made while detached leave
     * a single entry.
     */
    override fun applySuccessScreenConfiguration() {
        val command = ApplySuccessScreenConfigurationCommand(AddToEndSingleStrategy::class.java, "applySuccessScreenConfiguration")
        mViewCommands.beforeApply(command)
        // An empty or null mViews skips afterApply, so the command waits in the queue.
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        for (view in mViews) {
            view.applySuccessScreenConfiguration()
        }
        // Reached only after every view in mViews received the call. AddToEndSingle leaves the
        // entry queued for views that attach later.
        mViewCommands.afterApply(command)
    }

    /**
     * Success, failure and error use separate command classes, so one does not remove another. If
     * success and then failure are called while detached, both are replayed in that order, and
     * failure is applied last.
     */
    override fun applyFailureScreenConfiguration() {
        val command = ApplyFailureScreenConfigurationCommand(AddToEndSingleStrategy::class.java, "applyFailureScreenConfiguration")
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        for (view in mViews) {
            view.applyFailureScreenConfiguration()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The error configuration follows the same queue rule: at most one
     * ApplyErrorScreenConfigurationCommand is kept at a time.
     */
    override fun applyErrorScreenConfiguration() {
        val command = ApplyErrorScreenConfigurationCommand(AddToEndSingleStrategy::class.java, "applyErrorScreenConfiguration")
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        for (view in mViews) {
            view.applyErrorScreenConfiguration()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Belongs to the inherited contract, and only the newest ShowReviewWindowCommand is kept.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        for (view in mViews) {
            view.showReviewWindow()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * ShowMessageToastCommand sets its own OneExecution strategy, so afterApply removes it once
     * the attached views have shown it. If no view is attached, it stays queued until the next
     * attach.
     */
    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        for (view in mViews) {
            view.showMessageToast(title, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    /**
     * OneExecution appends every call, so two error toasts raised while detached are both shown
     * later, in the order they were raised.
     */
    override fun showErrorToast(message: Int, isErrorDataConnection: Boolean) {
        val command = ShowErrorToastCommand(message, isErrorDataConnection)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        for (view in mViews) {
            view.showErrorToast(message, isErrorDataConnection)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The duration may be null and is forwarded unchanged to each view.
     */
    override fun showInfoToast(message: Int, duration: Int?) {
        val command = ShowInfoToastCommand(message, duration)
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        for (view in mViews) {
            view.showInfoToast(message, duration)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The constructor takes the strategy before the tag and passes them to ViewCommand as tag then
     * strategy.
     */
    inner class ApplySuccessScreenConfigurationCommand(strategyClass: Class<out StateStrategy>?, tag: String?) : ViewCommand<ScanResultView>(tag, strategyClass) {
        override fun apply(view: ScanResultView) {
            view.applySuccessScreenConfiguration()
        }
    }

    inner class ApplyFailureScreenConfigurationCommand(strategyClass: Class<out StateStrategy>?, tag: String?) : ViewCommand<ScanResultView>(tag, strategyClass) {
        override fun apply(view: ScanResultView) {
            view.applyFailureScreenConfiguration()
        }
    }

    inner class ApplyErrorScreenConfigurationCommand(strategyClass: Class<out StateStrategy>?, tag: String?) : ViewCommand<ScanResultView>(tag, strategyClass) {
        override fun apply(view: ScanResultView) {
            view.applyErrorScreenConfiguration()
        }
    }

    inner class ShowReviewWindowCommand(strategyClass: Class<out StateStrategy>?, tag: String?) : ViewCommand<ScanResultView>(tag, strategyClass) {
        override fun apply(view: ScanResultView) {
            view.showReviewWindow()
        }
    }

    /**
     * The fixed tag and strategy are set here. title and message are kept so a replay shows the
     * original text.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) : ViewCommand<ScanResultView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanResultView) {
            view.showMessageToast(title, message)
        }
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<ScanResultView>(null, null) {
        override fun apply(view: ScanResultView) {
            if (true) throw NullPointerException()
        }
    }

    /**
     * Stores the resource id and the connection flag so a replay repeats the original
     * showErrorToast call.
     */
    inner class ShowErrorToastCommand(val messageResId: Int, val isErrorOfDataConnection: Boolean) : ViewCommand<ScanResultView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanResultView) {
            view.showErrorToast(messageResId, isErrorOfDataConnection)
        }
    }

    /**
     * Keeps the nullable duration next to the resource id so the toast replays with the same
     * values.
     */
    inner class ShowInfoToastCommand(val messageResId: Int, val duration: Int?) : ViewCommand<ScanResultView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ScanResultView) {
            view.showInfoToast(messageResId, duration)
        }
    }

}

/*
 * Records each call made on a scanner screen as a command and passes it on to every attached view.
 * Each public method builds a command and lets mViewCommands queue it according to its strategy.
 * It then calls the same method on each view in mViews and finally lets mViewCommands run its
 * after-apply step. When no view is attached, the method returns before that last step, so the
 * command stays queued for replay. AddToEndSingle commands keep only the newest instance of their
 * class, while the three toast commands use OneExecution and are dropped after they have run once.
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
class `InitialScannerView$$State` : MvpViewState<InitialScannerView>(), InitialScannerView {

    /**
     * beforeApply runs before the view check, so the command is queued even when nothing is
     * attached. Under AddToEndSingle it first removes any older OpenQrCodeScannerScreenCommand, so
     * two calls made while detached replay as one.
     */
    override fun openQrCodeScannerScreen() {
        val command = OpenQrCodeScannerScreenCommand(AddToEndSingleStrategy::class.java, "openQrCodeScannerScreen")
        mViewCommands.beforeApply(command)
        // Returning here skips afterApply and leaves the queued command to be replayed on the next
        // attach.
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        for (view in mViews) {
            view.openQrCodeScannerScreen()
        }
        // afterApply is reached only after every view in mViews got the call. For AddToEndSingle
        // it keeps the entry, so views that attach later still receive it.
        mViewCommands.afterApply(command)
    }

    /**
     * showLoader and hideLoader build different command classes, so AddToEndSingle keeps both. If
     * both are called while detached, an attaching view replays show and then hide, and ends with
     * the loader hidden.
     */
    override fun showLoader() {
        val command = ShowLoaderCommand(AddToEndSingleStrategy::class.java, "showLoader")
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        for (view in mViews) {
            view.showLoader()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideLoader() {
        val command = HideLoaderCommand(AddToEndSingleStrategy::class.java, "hideLoader")
        mViewCommands.beforeApply(command)
        if ((mViews == null || mViews.isEmpty())) {
            return
        }
        for (view in mViews) {
            view.hideLoader()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Belongs to the inherited contract and is queued the same way, keeping only the newest
     * ShowReviewWindowCommand.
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
     * The strategy is not passed here because ShowMessageToastCommand fixes its own tag and
     * OneExecution strategy. A toast issued while detached is shown once on the next attach and
     * then removed. A null message is forwarded unchanged.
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
     * OneExecution appends without removing earlier entries, so three errors raised while detached
     * replay as three separate toasts.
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
     * A null duration is forwarded as is, and each view decides what it means.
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
     * Takes the strategy first and the tag second, but passes them to ViewCommand as tag then
     * strategy, the order that constructor expects.
     */
    inner class OpenQrCodeScannerScreenCommand(strategyClass: Class<out StateStrategy>?, tag: String?) : ViewCommand<InitialScannerView>(tag, strategyClass) {
        override fun apply(view: InitialScannerView) {
            view.openQrCodeScannerScreen()
        }
    }

    inner class ShowLoaderCommand(strategyClass: Class<out StateStrategy>?, tag: String?) : ViewCommand<InitialScannerView>(tag, strategyClass) {
        override fun apply(view: InitialScannerView) {
            view.showLoader()
        }
    }

    inner class HideLoaderCommand(strategyClass: Class<out StateStrategy>?, tag: String?) : ViewCommand<InitialScannerView>(tag, strategyClass) {
        override fun apply(view: InitialScannerView) {
            view.hideLoader()
        }
    }

    inner class ShowReviewWindowCommand(strategyClass: Class<out StateStrategy>?, tag: String?) : ViewCommand<InitialScannerView>(tag, strategyClass) {
        override fun apply(view: InitialScannerView) {
            view.showReviewWindow()
        }
    }

    /**
     * The tag and strategy are fixed in the super call. title and message are kept in fields so a
     * later replay shows the same text.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) : ViewCommand<InitialScannerView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InitialScannerView) {
            view.showMessageToast(title, message)
        }
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<InitialScannerView>(null, null) {
        override fun apply(view: InitialScannerView) {
            if (true) throw NullPointerException()
        }
    }

    /**
     * Keeps the resource id and the connection flag so a replay passes both to showErrorToast
     * unchanged.
     */
    inner class ShowErrorToastCommand(val messageResId: Int, val isErrorOfDataConnection: Boolean) : ViewCommand<InitialScannerView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InitialScannerView) {
            view.showErrorToast(messageResId, isErrorOfDataConnection)
        }
    }

    /**
     * Stores the nullable duration alongside the resource id for replay.
     */
    inner class ShowInfoToastCommand(val messageResId: Int, val duration: Int?) : ViewCommand<InitialScannerView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: InitialScannerView) {
            view.showInfoToast(messageResId, duration)
        }
    }

}

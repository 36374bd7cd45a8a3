/*
 * Moxy view state for the delete-account screen, standing between the presenter and any attached
 * views and turning each view call into a command object. Each call first hands the command to the
 * command queue and then forwards it to every attached view. After that it lets the queue react to
 * the execution. If no view is attached it returns early, so the command stays queued for replay
 * when one attaches.
 */
package com.cymero.modules.delete_account.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

class `DeleteAccountView$$State` : MvpViewState<DeleteAccountView>(), DeleteAccountView {
    /**
     * One-execution strategy: a queued toast is replayed at most once and not on later
     * reattachments.
     */
    inner class ShowInfoToastCommand(val messageId: Int, val duration: Int?) :
        ViewCommand<DeleteAccountView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeleteAccountView) {
            mvpView.showInfoToast(messageId, duration)
        }
    }

    inner class ShowErrorToastCommand(val messageId: Int, val showAsDialog: Boolean) :
        ViewCommand<DeleteAccountView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeleteAccountView) {
            mvpView.showErrorToast(messageId, showAsDialog)
        }
    }

    inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<DeleteAccountView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: DeleteAccountView) {
            mvpView.showMessageToast(title, message)
        }
    }

    /**
     * Add-to-end-single strategy: only the latest review-window command stays in the queue and is
     * replayed to each view that attaches.
     */
    inner class ShowReviewWindowCommand : ViewCommand<DeleteAccountView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: DeleteAccountView) {
            mvpView.showReviewWindow()
        }
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<DeleteAccountView>(null, null) {
        override fun apply(mvpView: DeleteAccountView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<DeleteAccountView>(null, null) {
        override fun apply(mvpView: DeleteAccountView) {
            throw NullPointerException()
        }
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    override fun showMessageToast(title: String, message: String?) {
        ShowMessageToastCommand(title, message).also {
            // beforeApply must run before the view check so the command is queued even when no
            // view is attached.
            mViewCommands.beforeApply(it)

            if (mViews == null || mViews.isEmpty()) {
                // Returning here skips afterApply, which leaves the command queued until a view
                // attaches.
                return
            }
            mViews.forEach { view -> view.showMessageToast(title, message) }

            // afterApply lets the strategy drop the command once views have run it, which
            // one-execution commands rely on.
            mViewCommands.afterApply(it)
        }
    }

    override fun showErrorToast(messageId: Int, showAsDialog: Boolean) {
        ShowErrorToastCommand(messageId, showAsDialog).also {
            mViewCommands.beforeApply(it)

            if (mViews == null || mViews.isEmpty()) {
                return
            }
            mViews.forEach { view -> view.showErrorToast(messageId, showAsDialog) }

            mViewCommands.afterApply(it)
        }
    }

    override fun showInfoToast(messageId: Int, duration: Int?) {
        ShowInfoToastCommand(messageId, duration).also {
            mViewCommands.beforeApply(it)

            if (mViews == null || mViews.isEmpty()) {
                return
            }
            mViews.forEach { view -> view.showInfoToast(messageId, duration) }

            mViewCommands.afterApply(it)
        }
    }

    override fun showReviewWindow() {
        ShowReviewWindowCommand().also {
            mViewCommands.beforeApply(it)

            if (mViews == null || mViews.isEmpty()) {
                return
            }
            mViews.forEach { view -> view.showReviewWindow() }

            mViewCommands.afterApply(it)
        }
    }
}

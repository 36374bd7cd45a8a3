package com.cymero.modules.delete_account.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records view commands and replays them to attached views according to each command's strategy.
 */
class `DeleteAccountView$$State` : MvpViewState<DeleteAccountView>(), DeleteAccountView {
    /**
     * One-execution commands are applied once and not replayed to views that attach later.
     */
    inner class ShowInfoToastCommand(val messageId: Int, val duration: Int?) :
        ViewCommand<DeleteAccountView>(OneExecutionStateStrategy::class.java, "showInfoToast") {
        override fun a(mvpView: DeleteAccountView) {
            mvpView.showInfoToast(messageId, duration)
        }
    }

    inner class ShowErrorToastCommand(val messageId: Int, val showAsDialog: Boolean) :
        ViewCommand<DeleteAccountView>(OneExecutionStateStrategy::class.java, "showErrorToast") {
        override fun a(mvpView: DeleteAccountView) {
            mvpView.showErrorToast(messageId, showAsDialog)
        }
    }

    inner class ShowMessageToastCommand(val title: String, val message: String) :
        ViewCommand<DeleteAccountView>(OneExecutionStateStrategy::class.java, "showMessageToast") {
        override fun a(mvpView: DeleteAccountView) {
            mvpView.showMessageToast(title, message)
        }
    }

    /**
     * Add-to-end-single keeps only the latest review window command in the replay queue.
     */
    inner class ShowReviewWindowCommand : ViewCommand<DeleteAccountView>(AddToEndSingleStrategy::class.java, "showReviewWindow") {
        override fun a(mvpView: DeleteAccountView) {
            mvpView.showReviewWindow()
        }
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<DeleteAccountView>(null, null) {
        override fun a(mvpView: DeleteAccountView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<DeleteAccountView>(null, null) {
        override fun a(mvpView: DeleteAccountView) {
            throw NullPointerException()
        }
    }

    /**
     * Calling showMessage on this state always throws.
     */
    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    override fun showMessageToast(title: String, message: String) {
        ShowMessageToastCommand(title, message).also {
            // The command enters the queue before delivery so views attaching later see it
            // according to its strategy.
            a.a(it).b(a.a, it)

            // When o() is true, views are not called and the after-apply step is skipped.
            if (o()) {
                return
            }
            b.forEach { view -> view.showMessageToast(title, message) }

            // Lets the strategy drop or keep the command after it has been shown.
            a.a(it).a(a.a, it)
        }
    }

    override fun showErrorToast(messageId: Int, showAsDialog: Boolean) {
        ShowErrorToastCommand(messageId, showAsDialog).also {
            a.a(it).b(a.a, it)

            if (o()) {
                return
            }
            b.forEach { view -> view.showErrorToast(messageId, showAsDialog) }

            a.a(it).a(a.a, it)
        }
    }

    override fun showInfoToast(messageId: Int, duration: Int?) {
        ShowInfoToastCommand(messageId, duration).also {
            a.a(it).b(a.a, it)

            if (o()) {
                return
            }
            b.forEach { view -> view.showInfoToast(messageId, duration) }

            a.a(it).a(a.a, it)
        }
    }

    override fun showReviewWindow() {
        ShowReviewWindowCommand().also {
            a.a(it).b(a.a, it)

            if (o()) {
                return
            }
            b.forEach { view -> view.showReviewWindow() }

            a.a(it).a(a.a, it)
        }
    }
}

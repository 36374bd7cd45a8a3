package com.cymero.modules.long_distance_dialog.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.ViewCommands
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

/**
 * Records each view call as a command so views attached later can be replayed the commands their
 * strategies kept.
 */
class `LongDistanceBottomSheetView$$State` : MvpViewState<LongDistanceBottomSheetView>(), LongDistanceBottomSheetView {

    /**
     * Always throws, so any caller of showMessage on this state fails instead of reaching a view.
     */
    override fun showMessage(message: String?) {
        throw NullPointerException()
    }

    /**
     * Placeholder command with no strategy or tag; applying it always throws.
     */
    inner class ShowMessage1Command protected constructor() : ViewCommand<LongDistanceBottomSheetView>(null, null) {
        override fun a(longDistanceBottomSheetView: LongDistanceBottomSheetView) {
            throw NullPointerException()
        }
    }

    override fun showMessageToast(title: String?, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        val viewCommands: ViewCommands<LongDistanceBottomSheetView> = this.a
        // The command is handed to its strategy before delivery, so the strategy decides whether
        // it stays in the replay queue.
        viewCommands.a(command).b(viewCommands.a, command)
        // Views are called directly only when o() is false; otherwise the command waits in the
        // queue for a later attach.
        if (!o()) {
            for (view in b) {
                view.showMessageToast(title, message)
            }
            // Second strategy call after delivery; for the one-shot strategy this is where the
            // command stops being replayed.
            viewCommands.a(command).a(viewCommands.a, command)
        }
    }

    /**
     * One-shot strategy: a toast is shown once and not repeated when a view reattaches.
     */
    inner class ShowMessageToastCommand(val title: String?, val message: String?) :
        ViewCommand<LongDistanceBottomSheetView>(OneExecutionStateStrategy::class.java, "showMessageToast") {
        override fun a(longDistanceBottomSheetView: LongDistanceBottomSheetView) {
            longDistanceBottomSheetView.showMessageToast(this@ShowMessageToastCommand.title, this@ShowMessageToastCommand.message)
        }

    }

    override fun showErrorToast(errorMessageResId: Int, isFatal: Boolean) {
        val command = ShowErrorToastCommand(errorMessageResId, isFatal)
        val viewCommands: ViewCommands<LongDistanceBottomSheetView> = this.a
        viewCommands.a(command).b(viewCommands.a, command)
        if (!o()) {
            for (view in b) {
                view.showErrorToast(errorMessageResId, isFatal)
            }
            viewCommands.a(command).a(viewCommands.a, command)
        }
    }

    inner class ShowErrorToastCommand(val errorMessageResId: Int, val isFatal: Boolean) :
        ViewCommand<LongDistanceBottomSheetView>(OneExecutionStateStrategy::class.java, "showErrorToast") {
        override fun a(longDistanceBottomSheetView: LongDistanceBottomSheetView) {
            longDistanceBottomSheetView.showErrorToast(this@ShowErrorToastCommand.errorMessageResId, this@ShowErrorToastCommand.isFatal)
        }

    }

    override fun showInfoToast(messageResId: Int, messageArg: Int?) {
        val command = ShowInfoToastCommand(messageResId, messageArg)
        val viewCommands: ViewCommands<LongDistanceBottomSheetView> = this.a
        viewCommands.a(command).b(viewCommands.a, command)
        if (!o()) {
            for (view in b) {
                view.showInfoToast(messageResId, messageArg)
            }
            viewCommands.a(command).a(viewCommands.a, command)
        }
    }

    inner class ShowInfoToastCommand(val messageResId: Int, val messageArg: Int?) :
        ViewCommand<LongDistanceBottomSheetView>(OneExecutionStateStrategy::class.java, "showInfoToast") {
        override fun a(longDistanceBottomSheetView: LongDistanceBottomSheetView) {
            longDistanceBottomSheetView.showInfoToast(this@ShowInfoToastCommand.messageResId, this@ShowInfoToastCommand.messageArg)
        }

    }

    /**
     * Like ShowMessage1Command, this command always throws when applied.
     */
    inner class ShowMessageCommand protected constructor() : ViewCommand<LongDistanceBottomSheetView>(null, null) {
        override fun a(longDistanceBottomSheetView: LongDistanceBottomSheetView) {
            throw NullPointerException()
        }

    }

    override fun showReviewWindow() {
        // AddToEndSingle keeps only the latest review-window command for replay, so reattaching
        // shows the window again.
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        val viewCommands: ViewCommands<LongDistanceBottomSheetView> = this.a
        viewCommands.a(command).b(viewCommands.a, command)
        if (!o()) {
            for (view in b) {
                view.showReviewWindow()
            }
            viewCommands.a(command).a(viewCommands.a, command)
        }
    }

    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String) :
        ViewCommand<LongDistanceBottomSheetView>(strategy, tag) {
        override fun a(longDistanceBottomSheetView: LongDistanceBottomSheetView) {
            longDistanceBottomSheetView.showReviewWindow()
        }

    }
}

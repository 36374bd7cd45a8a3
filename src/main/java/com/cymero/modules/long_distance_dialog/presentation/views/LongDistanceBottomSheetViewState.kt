/*
 * Queues calls to LongDistanceBottomSheetView as command objects so that a view attaching later
 * still receives them. Each override wraps its arguments in an inner command and lets
 * mViewCommands apply that command's strategy. It then forwards the call to every attached view
 * and finishes the command in the queue. When a view attaches, the queue replays each held command
 * through its apply method.
 */
package com.cymero.modules.long_distance_dialog.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.ViewCommands
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

class `LongDistanceBottomSheetView$$State` : MvpViewState<LongDistanceBottomSheetView>(), LongDistanceBottomSheetView {

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<LongDistanceBottomSheetView>(null, null) {
        override fun apply(longDistanceBottomSheetView: LongDistanceBottomSheetView) {
            throw NullPointerException()
        }
    }

    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        // beforeApply runs whether or not a view is attached, so the queue always records the
        // command first.
        mViewCommands.beforeApply(command)
        if (!(mViews == null || mViews.isEmpty())) {
            for (view in mViews) {
                view.showMessageToast(title, message)
            }
            // Reached only after at least one view got the call. For OneExecutionStateStrategy
            // this drops the command, so a toast asked for with no view attached stays queued and
            // is shown once on the next attach.
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Keeps the title and the nullable message so the toast can be sent to a view that attaches
     * later.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<LongDistanceBottomSheetView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(longDistanceBottomSheetView: LongDistanceBottomSheetView) {
            longDistanceBottomSheetView.showMessageToast(this@ShowMessageToastCommand.title, this@ShowMessageToastCommand.message)
        }

    }

    /**
     * Follows the same one-shot flow as showMessageToast, carrying the resource id and the isFatal
     * flag.
     */
    override fun showErrorToast(errorMessageResId: Int, isFatal: Boolean) {
        val command = ShowErrorToastCommand(errorMessageResId, isFatal)
        mViewCommands.beforeApply(command)
        if (!(mViews == null || mViews.isEmpty())) {
            for (view in mViews) {
                view.showErrorToast(errorMessageResId, isFatal)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowErrorToastCommand(val errorMessageResId: Int, val isFatal: Boolean) :
        ViewCommand<LongDistanceBottomSheetView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(longDistanceBottomSheetView: LongDistanceBottomSheetView) {
            longDistanceBottomSheetView.showErrorToast(this@ShowErrorToastCommand.errorMessageResId, this@ShowErrorToastCommand.isFatal)
        }

    }

    /**
     * Also one-shot; messageArg may be null and is passed on unchanged.
     */
    override fun showInfoToast(messageResId: Int, messageArg: Int?) {
        val command = ShowInfoToastCommand(messageResId, messageArg)
        mViewCommands.beforeApply(command)
        if (!(mViews == null || mViews.isEmpty())) {
            for (view in mViews) {
                view.showInfoToast(messageResId, messageArg)
            }
            mViewCommands.afterApply(command)
        }
    }

    inner class ShowInfoToastCommand(val messageResId: Int, val messageArg: Int?) :
        ViewCommand<LongDistanceBottomSheetView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(longDistanceBottomSheetView: LongDistanceBottomSheetView) {
            longDistanceBottomSheetView.showInfoToast(this@ShowInfoToastCommand.messageResId, this@ShowInfoToastCommand.messageArg)
        }

    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<LongDistanceBottomSheetView>(null, null) {
        override fun apply(longDistanceBottomSheetView: LongDistanceBottomSheetView) {
            throw NullPointerException()
        }

    }

    /**
     * The strategy is chosen at this call site. AddToEndSingleStrategy replaces an earlier queued
     * command of the same class and keeps the new one after delivery, so a view attaching later is
     * shown the window again.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(command)
        if (!(mViews == null || mViews.isEmpty())) {
            for (view in mViews) {
                view.showReviewWindow()
            }
            mViewCommands.afterApply(command)
        }
    }

    /**
     * Unlike the other commands, its strategy and tag are constructor arguments rather than fixed
     * in the class.
     */
    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String) :
        ViewCommand<LongDistanceBottomSheetView>(tag, strategy) {
        override fun apply(longDistanceBottomSheetView: LongDistanceBottomSheetView) {
            longDistanceBottomSheetView.showReviewWindow()
        }

    }
}

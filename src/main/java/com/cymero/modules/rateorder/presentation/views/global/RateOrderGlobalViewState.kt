/*
 * Copies every RateOrderGlobalView call into a command queue, so views that attach or reattach
 * later get the calls they missed. Each public method wraps its arguments in a command, records it
 * with beforeApply, forwards the call to every attached view and then calls afterApply. The status
 * text and date commands are kept per tag, so a reattached view gets only the latest value of
 * each. Toast commands are delivered once.
 */
package com.cymero.modules.rateorder.presentation.views.global

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

open class `RateOrderGlobalView$$State` : MvpViewState<RateOrderGlobalView>(), RateOrderGlobalView {
    /**
     * Example: setOrderStatusText("A") followed by setOrderStatusText("B") leaves only the "B"
     * command under the tag "setOrderStatusText", so a reattached view sees just "B". A date
     * command under its own tag is left untouched.
     */
    final override fun setOrderStatusText(statusText: String) {
        val command = SetOrderStatusTextCommand(statusText)
        // Recording happens before the view check, so the value is kept when no view is attached
        // and is applied on the next attach.
        mViewCommands.beforeApply(command)
        // The early return skips afterApply; for these tagged commands the stored value stays in
        // the queue either way.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setOrderStatusText(statusText)
        }
        mViewCommands.afterApply(command)
    }

    final override fun setDateString(dateString: String) {
        val command = SetDateStringCommand(dateString)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setDateString(dateString)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Toast commands use the one-execution strategy. A toast called while detached stays queued,
     * shows once on the next attach, and is then dropped in afterApply.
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
        // Under AddToEndSingleStrategy only the newest command of this class is kept, and it is
        // replayed to every view that attaches.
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
     * Holds statusText for replay. Its tag and strategy are fixed here rather than passed in by
     * the caller.
     */
    open inner class SetOrderStatusTextCommand(val statusText: String) :
        ViewCommand<RateOrderGlobalView>("setOrderStatusText", AddToEndSingleTagStrategy::class.java) {
        final override fun apply(view: RateOrderGlobalView) {
            view.setOrderStatusText(statusText)
        }
    }

    open inner class SetDateStringCommand(val dateString: String) :
        ViewCommand<RateOrderGlobalView>("setDateString", AddToEndSingleTagStrategy::class.java) {
        final override fun apply(view: RateOrderGlobalView) {
            view.setDateString(dateString)
        }
    }

    /**
     * Unlike the setter commands, this one takes its tag and strategy from the caller.
     */
    open inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String) :
        ViewCommand<RateOrderGlobalView>(tag, strategy) {
        final override fun apply(view: RateOrderGlobalView) {
            view.showReviewWindow()
        }
    }

    open inner class ShowMessageCommand protected constructor() : ViewCommand<RateOrderGlobalView>(null, null) {
        // Unsupported: always throws
        final override fun apply(view: RateOrderGlobalView) {
            throw NullPointerException()
        }
    }

    open inner class ShowMessage1Command protected constructor() : ViewCommand<RateOrderGlobalView>(null, null) {
        // Unsupported: always throws
        final override fun apply(view: RateOrderGlobalView) {
            throw NullPointerException()
        }
    }

    open inner class ShowInfoToastCommand(val messageResId: Int, val duration: Int?) :
        ViewCommand<RateOrderGlobalView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        final override fun apply(view: RateOrderGlobalView) {
            view.showInfoToast(messageResId, duration)
        }
    }

    open inner class ShowErrorToastCommand(val messageResId: Int, val cancelable: Boolean) :
        ViewCommand<RateOrderGlobalView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        final override fun apply(view: RateOrderGlobalView) {
            view.showErrorToast(messageResId, cancelable)
        }
    }

    /**
     * message is nullable and is forwarded unchanged together with the required title.
     */
    open inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<RateOrderGlobalView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        final override fun apply(view: RateOrderGlobalView) {
            view.showMessageToast(title, message)
        }
    }
}

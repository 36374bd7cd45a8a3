/*
 * Records and forwards view calls for the chat-unavailable screen. Each forwarding method first
 * wraps its arguments in a ViewCommand and hands it to mViewCommands.beforeApply. It then calls
 * the same method on every attached view, then calls afterApply. The strategy class on each
 * command decides whether the command is kept and replayed to views that attach later, or dropped
 * once it has run.
 */
package com.cymero.modules.chat_unavailable.presentation.views

import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

open class ChatUnavailableViewState : MvpViewState<ChatUnavailableView>(), ChatUnavailableView {
    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    override fun showMessageToast(title: String, message: String?) {
        val messageToastCommand = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(messageToastCommand)
        // With no attached view the call ends here and afterApply is skipped. The command recorded
        // by beforeApply therefore stays in place to run when a view attaches.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showMessageToast(title, message)
        }
        mViewCommands.afterApply(messageToastCommand)
    }

    override fun showErrorToast(resId: Int, showFromBase: Boolean) {
        val errorToastCommand = ShowErrorToastCommand(resId, showFromBase)
        mViewCommands.beforeApply(errorToastCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showErrorToast(resId, showFromBase)
        }
        mViewCommands.afterApply(errorToastCommand)
    }

    override fun showInfoToast(resId: Int, extraResId: Int?) {
        val infoToastCommand = ShowInfoToastCommand(resId, extraResId)
        mViewCommands.beforeApply(infoToastCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showInfoToast(resId, extraResId)
        }
        mViewCommands.afterApply(infoToastCommand)
    }

    override fun showReviewWindow() {
        // Unlike the toast commands, the strategy and tag are passed in here. Under
        // AddToEndSingleStrategy, only the latest showReviewWindow command is kept, so a view that
        // reattaches sees the window again.
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showReviewWindow()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy applies the command once and then removes it, so a toast is not
     * shown again after the view is recreated.
     */
    open inner class ShowMessageToastCommand(private val title: String, private val message: String?) : ViewCommand<ChatUnavailableView>("showMessageToast", OneExecutionStateStrategy::class.java) {

        /**
         * Replays the arguments captured when the command was created.
         */
        override fun apply(mvpView: ChatUnavailableView) {
            mvpView.showMessageToast(title, message)
        }
    }

    /**
     * Same one-shot strategy as the message toast, keyed by the tag "showErrorToast".
     */
    open inner class ShowErrorToastCommand(private val resId: Int, private val showFromBase: Boolean) : ViewCommand<ChatUnavailableView>("showErrorToast", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChatUnavailableView) {
            mvpView.showErrorToast(resId, showFromBase)
        }
    }

    /**
     * extraResId may be null and is passed through unchanged to the view.
     */
    open inner class ShowInfoToastCommand(private val resId: Int, private val extraResId: Int?) : ViewCommand<ChatUnavailableView>("showInfoToast", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ChatUnavailableView) {
            mvpView.showInfoToast(resId, extraResId)
        }
    }

    open inner class ShowMessageCommand protected constructor() : ViewCommand<ChatUnavailableView>(null, null) {

        override fun apply(mvpView: ChatUnavailableView) {
            throw NullPointerException()
        }
    }

    open inner class ShowMessage1Command protected constructor() : ViewCommand<ChatUnavailableView>(null, null) {

        override fun apply(mvpView: ChatUnavailableView) {
            throw NullPointerException()
        }
    }

    /**
     * Takes its strategy and tag from the caller. showReviewWindow passes AddToEndSingleStrategy
     * with the tag "showReviewWindow".
     */
    open inner class ShowReviewWindowCommand(type: Class<out StateStrategy>, tag: String) : ViewCommand<ChatUnavailableView>(tag, type) {

        override fun apply(mvpView: ChatUnavailableView) {
            mvpView.showReviewWindow()
        }
    }
}

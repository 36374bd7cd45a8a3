package com.cymero.modules.chat_unavailable.presentation.views

import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

open class ChatUnavailableViewState : MvpViewState<ChatUnavailableView>(), ChatUnavailableView {
    override fun showMessage(message: String) {
        // Any showMessage call on this view state throws, so the presenter must never issue it.
        throw NullPointerException()
    }

    override fun showMessageToast(title: String, message: String) {
        val messageToastCommand = ShowMessageToastCommand(title, message)
        // Each command is recorded by its strategy before views run, so views attached later can
        // replay it.
        a.a(messageToastCommand).b(a.a, messageToastCommand)
        // Stops before calling views when o() reports that delivery is suppressed; the command
        // stays recorded.
        if (o()) return
        for (view in b) {
            view.showMessageToast(title, message)
        }
        // After all attached views ran the command, its strategy may drop it; one-execution
        // commands are not replayed.
        a.a(messageToastCommand).a(a.a, messageToastCommand)
    }

    override fun showErrorToast(resId: Int, showFromBase: Boolean) {
        val errorToastCommand = ShowErrorToastCommand(resId, showFromBase)
        a.a(errorToastCommand).b(a.a, errorToastCommand)
        if (o()) return
        for (view in b) {
            view.showErrorToast(resId, showFromBase)
        }
        a.a(errorToastCommand).a(a.a, errorToastCommand)
    }

    override fun showInfoToast(resId: Int, extraResId: Int?) {
        val infoToastCommand = ShowInfoToastCommand(resId, extraResId)
        a.a(infoToastCommand).b(a.a, infoToastCommand)
        if (o()) return
        for (view in b) {
            view.showInfoToast(resId, extraResId)
        }
        a.a(infoToastCommand).a(a.a, infoToastCommand)
    }

    override fun showReviewWindow() {
        // AddToEndSingle keeps only the latest review-window command, so a reattached view sees it
        // once more.
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        a.a(command).b(a.a, command)
        if (o()) return
        for (view in b) {
            view.showReviewWindow()
        }
        a.a(command).a(a.a, command)
    }

    /**
     * One-execution strategy: a toast shows on the views attached now and is never repeated on
     * reattach.
     */
    open inner class ShowMessageToastCommand(private val title: String, private val message: String) : ViewCommand<ChatUnavailableView>(OneExecutionStateStrategy::class.java, "showMessageToast") {

        override fun a(mvpView: ChatUnavailableView) {
            mvpView.showMessageToast(title, message)
        }
    }

    open inner class ShowErrorToastCommand(private val resId: Int, private val showFromBase: Boolean) : ViewCommand<ChatUnavailableView>(OneExecutionStateStrategy::class.java, "showErrorToast") {

        override fun a(mvpView: ChatUnavailableView) {
            mvpView.showErrorToast(resId, showFromBase)
        }
    }

    open inner class ShowInfoToastCommand(private val resId: Int, private val extraResId: Int?) : ViewCommand<ChatUnavailableView>(OneExecutionStateStrategy::class.java, "showInfoToast") {

        override fun a(mvpView: ChatUnavailableView) {
            mvpView.showInfoToast(resId, extraResId)
        }
    }

    /**
     * Has no strategy or tag and fails when run, so it must never be queued.
     */
    open inner class ShowMessageCommand protected constructor() : ViewCommand<ChatUnavailableView>(null, null) {

        override fun a(mvpView: ChatUnavailableView) {
            throw NullPointerException()
        }
    }

    /**
     * Same as ShowMessageCommand: running it always throws.
     */
    open inner class ShowMessage1Command protected constructor() : ViewCommand<ChatUnavailableView>(null, null) {

        override fun a(mvpView: ChatUnavailableView) {
            throw NullPointerException()
        }
    }

    open inner class ShowReviewWindowCommand(type: Class<out StateStrategy>, tag: String) : ViewCommand<ChatUnavailableView>(type, tag) {

        override fun a(mvpView: ChatUnavailableView) {
            mvpView.showReviewWindow()
        }
    }
}

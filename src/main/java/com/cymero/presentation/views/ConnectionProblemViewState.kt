package com.cymero.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

/**
 * Every method records a command before checking o() and delivering it to each attached view in b,
 * then records it again after delivery, so the strategy can drop one-shot commands once they have
 * run.
 */
class `ConnectionProblemView$$State` : MvpViewState<ConnectionProblemView>(), ConnectionProblemView {

    /**
     * This always throws, so nothing that reaches it through the view state may call showMessage.
     */
    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        // The command is registered with the strategy before the early return, so it is kept for
        // views that attach later even when none is attached now.
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)
        // When o() is true the command stays recorded but is not delivered to any view now.
        if (o()) {
            return
        }
        for (mView in b) {
            mView.showMessageToast(title, message)
        }
        // This second call runs only after every attached view has been called; skipping it would
        // leave one-shot toasts queued and replayed.
        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showErrorToast(messageId: Int, isLong: Boolean) {
        val command = ShowErrorToastCommand(messageId, isLong)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)
        if (o()) {
            return
        }
        for (mView in b) {
            mView.showErrorToast(messageId, isLong)
        }
        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showInfoToast(messageId: Int, duration: Int?) {
        val command = ShowInfoToastCommand(messageId, duration)
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)
        if (o()) {
            return
        }
        for (mView in b) {
            mView.showInfoToast(messageId, duration)
        }
        viewCommands.a(command).a(viewCommands.a, command)
    }

    // region ===================== hideLoading =====================

    override fun hideLoading() {

        // The strategy and tag passed here must match the interface annotation, or replay
        // behaviour changes without any error.
        val command = HideLoadingCommand(
            AddToEndSingleStrategy::class.java,
            "hideLoading"
        )
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)
        if (o()) {
            return
        }
        for (mView in b) {
            mView.hideLoading()
        }
        viewCommands.a(command).a(viewCommands.a, command)
    }

    // endregion ===================== hideLoading =====================


    // region ===================== showLoading =====================

    override fun showLoading() {
        val command = ShowLoadingCommand(
            AddToEndSingleStrategy::class.java,
            "showLoading"
        )
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)
        if (o()) {
            return
        }
        for (mView in b) {
            mView.showLoading()
        }
        viewCommands.a(command).a(viewCommands.a, command)
    }

    // endregion ===================== showLoading =====================


    // region ===================== showReviewWindow =====================

    override fun showReviewWindow() {
        val command =
            ShowReviewWindowCommand(
                AddToEndSingleStrategy::class.java,
                "showReviewWindow"
            )
        val viewCommands = a
        viewCommands.a(command).b(viewCommands.a, command)
        if (o()) {
            return
        }
        for (mView in b) {
            mView.showReviewWindow()
        }
        viewCommands.a(command).a(viewCommands.a, command)
    }

    // endregion ===================== showReviewWindow =====================

    inner class ShowMessageCommand protected constructor() :
        ViewCommand<ConnectionProblemView>(null, null) {
        /**
         * This command always throws, so it must never be queued or applied.
         */
        override fun apply(mvpView: ConnectionProblemView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessage1Command protected constructor() :
        ViewCommand<ConnectionProblemView>(null, null) {
        override fun apply(mvpView: ConnectionProblemView) {
            throw NullPointerException()
        }
    }

    /**
     * The tag string identifies this command to the strategy and must stay unique per method.
     */
    inner class ShowMessageToastCommand(
        val title: String,
        val message: String?
    ) : ViewCommand<ConnectionProblemView>(
        OneExecutionStateStrategy::class.java, "showMessageToast"
    ) {
        override fun apply(mvpView: ConnectionProblemView) {
            mvpView.showMessageToast(title, message)
        }
    }

    inner class ShowErrorToastCommand(
        val messageId: Int,
        val isLong: Boolean
    ) : ViewCommand<ConnectionProblemView>(
        OneExecutionStateStrategy::class.java, "showErrorToast"
    ) {
        override fun apply(mvpView: ConnectionProblemView) {
            mvpView.showErrorToast(messageId, isLong)
        }
    }

    inner class ShowInfoToastCommand(
        val messageId: Int,
        val duration: Int?
    ) : ViewCommand<ConnectionProblemView>(
        OneExecutionStateStrategy::class.java, "showInfoToast"
    ) {
        override fun apply(mvpView: ConnectionProblemView) {
            mvpView.showInfoToast(messageId, duration)
        }
    }

    /**
     * Unlike the toast commands, this class takes its strategy from the caller instead of fixing
     * it.
     */
    inner class HideLoadingCommand(strategy: Class<out StateStrategy?>, tag: String) :
        ViewCommand<ConnectionProblemView>(
            strategy, tag
        ) {
        override fun apply(mvpView: ConnectionProblemView) {
            mvpView.hideLoading()
        }
    }

    inner class ShowLoadingCommand(strategy: Class<out StateStrategy?>, tag: String) :
        ViewCommand<ConnectionProblemView>(
            strategy, tag
        ) {
        override fun apply(mvpView: ConnectionProblemView) {
            mvpView.showLoading()
        }
    }

    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy?>, tag: String) :
        ViewCommand<ConnectionProblemView>(
            strategy, tag
        ) {
        override fun apply(mvpView: ConnectionProblemView) {
            mvpView.showReviewWindow()
        }
    }
}

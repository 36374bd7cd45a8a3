/*
 * Turns each call on ConnectionProblemView into a command object. The command goes into the
 * inherited queue mViewCommands and is forwarded to every view in mViews. Each command's apply
 * repeats the same call on one view, which is how the queue restores a view that attaches later.
 * The toast and message commands fix their strategy and tag inside the class. The loading and
 * review-window commands get both from arguments at the call site. Every tag matches its method
 * name.
 */
package com.cymero.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

/**
 * Every method records a command before checking mViews and delivering it to each attached view,
 * then records it again after delivery, so the strategy can drop one-shot commands once they have
 * run.
 */
class `ConnectionProblemView$$State` : MvpViewState<ConnectionProblemView>(), ConnectionProblemView {

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped and the command stays queued as beforeApply
        // left it. So under OneExecutionStateStrategy, a toast requested while detached still runs
        // once a view attaches.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        // Every attached view gets the same call, but the queue holds one command for it, whatever
        // the number of views.
        for (mView in mViews) {
            mView.showMessageToast(title, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(messageId: Int, isLong: Boolean) {
        val command = ShowErrorToastCommand(messageId, isLong)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.showErrorToast(messageId, isLong)
        }
        mViewCommands.afterApply(command)
    }

    override fun showInfoToast(messageId: Int, duration: Int?) {
        val command = ShowInfoToastCommand(messageId, duration)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.showInfoToast(messageId, duration)
        }
        mViewCommands.afterApply(command)
    }

    // region ===================== hideLoading =====================

    override fun hideLoading() {

        // The tag "hideLoading" is what AddToEndSingleStrategy matches on to replace an earlier
        // hideLoading command. It replaces only commands with that tag, so a queued showLoading
        // stays.
        val command = HideLoadingCommand(
            AddToEndSingleStrategy::class.java,
            "hideLoading"
        )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.hideLoading()
        }
        mViewCommands.afterApply(command)
    }

    // endregion ===================== hideLoading =====================


    // region ===================== showLoading =====================

    override fun showLoading() {
        // The tag "showLoading" differs from hideLoading's, so both can sit in the queue and are
        // replayed in the order they were last issued.
        val command = ShowLoadingCommand(
            AddToEndSingleStrategy::class.java,
            "showLoading"
        )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.showLoading()
        }
        mViewCommands.afterApply(command)
    }

    // endregion ===================== showLoading =====================


    // region ===================== showReviewWindow =====================

    override fun showReviewWindow() {
        // Passing a different tag here would stop AddToEndSingleStrategy from replacing an earlier
        // review-window command, so repeated calls would pile up in the queue.
        val command =
            ShowReviewWindowCommand(
                AddToEndSingleStrategy::class.java,
                "showReviewWindow"
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (mView in mViews) {
            mView.showReviewWindow()
        }
        mViewCommands.afterApply(command)
    }

    // endregion ===================== showReviewWindow =====================

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ConnectionProblemView>("showMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ConnectionProblemView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessage1Command protected constructor() :
        ViewCommand<ConnectionProblemView>(null, null) {
        override fun apply(mvpView: ConnectionProblemView) {
            throw NullPointerException()
        }
    }

    /**
     * Title and message are captured when the call is made so that a delayed replay shows the same
     * toast. A null message is passed through unchanged.
     */
    inner class ShowMessageToastCommand(
        val title: String,
        val message: String?
    ) : ViewCommand<ConnectionProblemView>(
        "showMessageToast", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: ConnectionProblemView) {
            mvpView.showMessageToast(title, message)
        }
    }

    /**
     * isLong is stored explicitly because the interface default is resolved at the call site, not
     * when the command is applied.
     */
    inner class ShowErrorToastCommand(
        val messageId: Int,
        val isLong: Boolean
    ) : ViewCommand<ConnectionProblemView>(
        "showErrorToast", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: ConnectionProblemView) {
            mvpView.showErrorToast(messageId, isLong)
        }
    }

    inner class ShowInfoToastCommand(
        val messageId: Int,
        val duration: Int?
    ) : ViewCommand<ConnectionProblemView>(
        "showInfoToast", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: ConnectionProblemView) {
            mvpView.showInfoToast(messageId, duration)
        }
    }

    /**
     * Unlike the toast commands, strategy and tag are constructor parameters here, so the caller
     * decides how this command replaces others in the queue.
     */
    inner class HideLoadingCommand(strategy: Class<out StateStrategy?>, tag: String) :
        ViewCommand<ConnectionProblemView>(
            tag, strategy
        ) {
        override fun apply(mvpView: ConnectionProblemView) {
            mvpView.hideLoading()
        }
    }

    inner class ShowLoadingCommand(strategy: Class<out StateStrategy?>, tag: String) :
        ViewCommand<ConnectionProblemView>(
            tag, strategy
        ) {
        override fun apply(mvpView: ConnectionProblemView) {
            mvpView.showLoading()
        }
    }

    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy?>, tag: String) :
        ViewCommand<ConnectionProblemView>(
            tag, strategy
        ) {
        override fun apply(mvpView: ConnectionProblemView) {
            mvpView.showReviewWindow()
        }
    }
}

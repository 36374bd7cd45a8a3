/*
 * Records and forwards calls on ActiveOrdersHistoryView for the Moxy view-state base class. Each
 * override builds a ViewCommand and lets mViewCommands.beforeApply update the stored queue
 * according to the command's strategy. It then calls the same method on every attached view and
 * calls afterApply. With no attached view it returns before that loop, leaving the command queued
 * for replay on attach. Order lists build up in the queue, the review window persists, and
 * messages and toasts run once.
 */
package com.cymero.presentation.views.order.current

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.presentation.presenters.order.current.ActiveOrdersPresenter

class `ActiveOrdersHistoryView$$State` : MvpViewState<ActiveOrdersHistoryView>(), ActiveOrdersHistoryView {

    override fun showActiveOrders(activeOrdersList: List<ActiveOrdersPresenter.ActiveOrder>) {
        // Under AddToEndStrategy nothing earlier is removed: after three calls with lists A, B and
        // C, a view that attaches replays all three in that order.
        val command = ShowActiveOrdersCommand(activeOrdersList)
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply, so one-shot commands wait in the queue for the next
        // view to attach.
        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { view ->
            view.showActiveOrders(activeOrdersList)
        }

        mViewCommands.afterApply(command)
    }

    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { view ->
            view.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { view ->
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { view ->
            view.showMessageToast(title, message)
        }

        mViewCommands.afterApply(command)
    }

    override fun showInfoToast(messageRes: Int, duration: Int?) {
        // The second argument is named duration here; it is nullable and is forwarded unchanged to
        // each view.
        val command = ShowInfoToastCommand(messageRes, duration)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { view ->
            view.showInfoToast(messageRes, duration)
        }

        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        mViews.forEach { view ->
            view.showErrorToast(errorMessageRes, isFatalError)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy makes the queue grow by one entry per call, and each entry keeps its own
     * list reference for replay.
     */
    inner class ShowActiveOrdersCommand(
        val activeOrdersList: List<ActiveOrdersPresenter.ActiveOrder>
    ) : ViewCommand<ActiveOrdersHistoryView>(
            "showActiveOrders",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: ActiveOrdersHistoryView) {
            view.showActiveOrders(activeOrdersList)
        }
    }

    /**
     * Persistent: only the latest instance stays queued, so every later attach shows the review
     * window again.
     */
    inner class ShowReviewWindowCommand : ViewCommand<ActiveOrdersHistoryView>(
        "showReviewWindow",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ActiveOrdersHistoryView) {
            view.showReviewWindow()
        }
    }

    /**
     * The command is applied to the views once and then discarded.
     */
    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<ActiveOrdersHistoryView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ActiveOrdersHistoryView) {
            view.showMessage(message)
        }
    }

    inner class ShowMessageToastCommand(
        val title: String, val message: String?
    ) : ViewCommand<ActiveOrdersHistoryView>(
        "showMessageToast",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ActiveOrdersHistoryView) {
            view.showMessageToast(title, message)
        }
    }

    inner class ShowInfoToastCommand(
        val messageRes: Int,
        val duration: Int?
    ) : ViewCommand<ActiveOrdersHistoryView>(
        "showInfoToast",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ActiveOrdersHistoryView) {
            view.showInfoToast(messageRes, duration)
        }
    }

    /**
     * isFatalError is stored with the message resource, so the view receives both in one call,
     * once.
     */
    inner class ShowErrorToastCommand(
        val errorMessageRes: Int,
        val isFatalError: Boolean
    ) : ViewCommand<ActiveOrdersHistoryView>(
        "showErrorToast",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ActiveOrdersHistoryView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }
}

/*
 * Records each call to ActiveOrdersHistoryView as a Moxy command and forwards it to all attached
 * views. Every forwarding method follows the same order: it builds a command from the arguments
 * and passes it to mViewCommands.beforeApply, which lets the command's strategy store it. It then
 * calls the method on each view in mViews, and finally calls afterApply. When no view is attached,
 * the method returns right after beforeApply, so whatever the strategy kept is replayed to views
 * that attach later. The inner command classes hold the arguments with a tag and a strategy, and
 * their apply repeats the original call on a given view.
 */
package com.cymero.modules.active_orders.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.ViewCommands
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.modules.active_orders.presentation.presenters.ActiveOrdersPresenter

class `ActiveOrdersHistoryView$$State` : MvpViewState<ActiveOrdersHistoryView>(), ActiveOrdersHistoryView {
    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        // This must run before the empty check because it is the only step that queues the
        // command, so a call made while no view is attached can still be delivered once a view
        // attaches.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showMessageToast(title, message)
        }
        // This is reached only after forwarding. With the one-execution strategy it removes the
        // toast that was just shown, so the toast is not repeated on the next attach.
        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(messageResId: Int, isLong: Boolean) {
        val command = ShowErrorToastCommand(messageResId, isLong)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showErrorToast(messageResId, isLong)
        }
        mViewCommands.afterApply(command)
    }

    override fun showInfoToast(messageResId: Int, duration: Int?) {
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

    override fun showReviewWindow() {
        // Here the tag and strategy are passed in by the caller instead of being fixed in the
        // command class. AddToEndSingleStrategy keeps only the newest review-window command in the
        // queue.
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

    override fun showActiveOrders(orders: List<ActiveOrdersPresenter.ActiveOrder>) {
        // The same list instance is stored in the command and later replayed as is, without being
        // read again.
        val command = ShowActiveOrdersCommand(orders)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showActiveOrders(orders)
        }
        mViewCommands.afterApply(command)
    }

    override fun openOrderStatusScreen(isActiveOrder: Boolean) {
        val command = OpenOrderStatusScreenCommand(isActiveOrder)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.openOrderStatusScreen(isActiveOrder)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }


    /**
     * AddToEndStrategy appends every call, so each list shown stays queued and is replayed in call
     * order to a newly attached view.
     */
    inner class ShowActiveOrdersCommand(val orders: List<ActiveOrdersPresenter.ActiveOrder>) : ViewCommand<ActiveOrdersHistoryView>("showActiveOrders", AddToEndStrategy::class.java) { override fun apply(view: ActiveOrdersHistoryView) = view.showActiveOrders(orders) }
    /**
     * With SkipStrategy, beforeApply stores nothing, so this command is used only by the live
     * forwarding loop and never reaches a view that attaches later.
     */
    inner class OpenOrderStatusScreenCommand(val isActiveOrder: Boolean) : ViewCommand<ActiveOrdersHistoryView>("openOrderStatusScreen", SkipStrategy::class.java) { override fun apply(view: ActiveOrdersHistoryView) = view.openOrderStatusScreen(isActiveOrder) }
    inner class ShowReviewWindowCommand(type: Class<out StateStrategy>, tag: String?) : ViewCommand<ActiveOrdersHistoryView>(tag, type) { override fun apply(view: ActiveOrdersHistoryView) = view.showReviewWindow() }

    open inner class ShowMessageCommand protected constructor() : ViewCommand<ActiveOrdersHistoryView>(null, null) {
        override fun apply(view: ActiveOrdersHistoryView) {
            throw NullPointerException()
        }
    }

    open inner class ShowMessage1Command protected constructor() : ViewCommand<ActiveOrdersHistoryView>(null, null) {
        override fun apply(view: ActiveOrdersHistoryView) {
            throw NullPointerException()
        }
    }

    /**
     * The toast commands use OneExecutionStateStrategy: each stays queued until it is applied to a
     * view and is then dropped, so each toast appears once even across reattachment.
     */
    inner class ShowInfoToastCommand(val messageResId: Int, val duration: Int?) : ViewCommand<ActiveOrdersHistoryView>("showInfoToast", OneExecutionStateStrategy::class.java) { override fun apply(view: ActiveOrdersHistoryView) = view.showInfoToast(messageResId, duration) }
    inner class ShowErrorToastCommand(val messageResId: Int, val isLong: Boolean) : ViewCommand<ActiveOrdersHistoryView>("showErrorToast", OneExecutionStateStrategy::class.java) { override fun apply(view: ActiveOrdersHistoryView) = view.showErrorToast(messageResId, isLong) }
    inner class ShowMessageToastCommand(val title: String, val message: String?) : ViewCommand<ActiveOrdersHistoryView>("showMessageToast", OneExecutionStateStrategy::class.java) { override fun apply(view: ActiveOrdersHistoryView) = view.showMessageToast(title, message) }
}

package com.cymero.modules.active_orders.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.ViewCommands
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.modules.active_orders.presentation.presenters.ActiveOrdersPresenter

/**
 * Records each call as a command so views attached later get it replayed, and forwards it now to
 * every attached view.
 */
class `ActiveOrdersHistoryView$$State` : MvpViewState<ActiveOrdersHistoryView>(), ActiveOrdersHistoryView {
    override fun showMessageToast(title: String, message: String) {
        val command = ShowMessageToastCommand(title, message)
        val viewCommands: ViewCommands<ActiveOrdersHistoryView> = this.a
        // The command is handed to its strategy before forwarding, so a view that attaches
        // mid-call still finds it in the state.
        viewCommands.a(command).b(viewCommands.a, command)
        // When this returns early, the command stays in the state for later views and the second
        // strategy step is not run.
        if (o()) {
            return
        }
        for (view in b) {
            view.showMessageToast(title, message)
        }
        // Second strategy step after delivery; for one-execution commands this is where a toast is
        // meant to drop out of the state.
        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showErrorToast(messageResId: Int, isLong: Boolean) {
        val command = ShowErrorToastCommand(messageResId, isLong)
        val viewCommands: ViewCommands<ActiveOrdersHistoryView> = this.a
        viewCommands.a(command).b(viewCommands.a, command)
        if (o()) {
            return
        }
        for (view in b) {
            view.showErrorToast(messageResId, isLong)
        }
        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showInfoToast(messageResId: Int, duration: Int?) {
        val command = ShowInfoToastCommand(messageResId, duration)
        val viewCommands: ViewCommands<ActiveOrdersHistoryView> = this.a
        viewCommands.a(command).b(viewCommands.a, command)
        if (o()) {
            return
        }
        for (view in b) {
            view.showInfoToast(messageResId, duration)
        }
        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showReviewWindow() {
        // Single-copy strategy: a repeated call replaces the earlier review window command.
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        val viewCommands: ViewCommands<ActiveOrdersHistoryView> = this.a
        viewCommands.a(command).b(viewCommands.a, command)
        if (o()) {
            return
        }
        for (view in b) {
            view.showReviewWindow()
        }
        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showActiveOrders(orders: List<ActiveOrdersPresenter.ActiveOrder>) {
        val command = ShowActiveOrdersCommand(orders)
        val viewCommands: ViewCommands<ActiveOrdersHistoryView> = this.a
        viewCommands.a(command).b(viewCommands.a, command)
        if (o()) {
            return
        }
        for (view in b) {
            view.showActiveOrders(orders)
        }
        viewCommands.a(command).a(viewCommands.a, command)
    }

    override fun showMessage(message: String) {
        // This member is never delivered to views; any call fails at once.
        throw NullPointerException()
    }


    /**
     * Add-to-end strategy: every list update is kept and replayed in order to a newly attached
     * view.
     */
    inner class ShowActiveOrdersCommand(val orders: List<ActiveOrdersPresenter.ActiveOrder>) : ViewCommand<ActiveOrdersHistoryView>(AddToEndStrategy::class.java, "showActiveOrders") { override fun a(view: ActiveOrdersHistoryView) = view.showActiveOrders(orders) }
    inner class ShowReviewWindowCommand(type: Class<out StateStrategy>, tag: String?) : ViewCommand<ActiveOrdersHistoryView>(type, tag) { override fun a(view: ActiveOrdersHistoryView) = view.showReviewWindow() }

    /**
     * Placeholder command types with no strategy or tag; running one always throws.
     */
    open inner class ShowMessageCommand protected constructor() : ViewCommand<ActiveOrdersHistoryView>(null, null) {
        override fun a(view: ActiveOrdersHistoryView) {
            throw NullPointerException()
        }
    }

    open inner class ShowMessage1Command protected constructor() : ViewCommand<ActiveOrdersHistoryView>(null, null) {
        override fun a(view: ActiveOrdersHistoryView) {
            throw NullPointerException()
        }
    }

    /**
     * One-execution commands, so toasts are not shown again after a view is recreated.
     */
    inner class ShowInfoToastCommand(val messageResId: Int, val duration: Int?) : ViewCommand<ActiveOrdersHistoryView>(OneExecutionStateStrategy::class.java, "showInfoToast") { override fun a(view: ActiveOrdersHistoryView) = view.showInfoToast(messageResId, duration) }
    inner class ShowErrorToastCommand(val messageResId: Int, val isLong: Boolean) : ViewCommand<ActiveOrdersHistoryView>(OneExecutionStateStrategy::class.java, "showErrorToast") { override fun a(view: ActiveOrdersHistoryView) = view.showErrorToast(messageResId, isLong) }
    inner class ShowMessageToastCommand(val title: String, val message: String) : ViewCommand<ActiveOrdersHistoryView>(OneExecutionStateStrategy::class.java, "showMessageToast") { override fun a(view: ActiveOrdersHistoryView) = view.showMessageToast(title, message) }
}

package com.cymero.modules.saved_payments.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.ViewCommands
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.cart.payment.PaymentMethodModel

/**
 * Implements SavedPaymentsView as a recording proxy in front of real views. Each public call wraps
 * its arguments in an inner command object, registers it with the inherited mViewCommands queue,
 * forwards the call to every view in mViews, and then lets the queue trim itself. The command's
 * apply method replays the same call on a view that attaches later, and the strategy class given
 * to the command decides what the queue keeps. AddToEndSingleStrategy keeps only the newest
 * command of its kind, while OneExecutionStateStrategy keeps a command only until it has been
 * delivered.
 */
class `SavedPaymentsView$$State` : MvpViewState<SavedPaymentsView>(), SavedPaymentsView {

    inner class ShowMessageCommand protected constructor() : ViewCommand<SavedPaymentsView>(null, null) {

        override fun apply(view: SavedPaymentsView) {
            throw NullPointerException()
        }

    }

    /**
     * Holds the latest payment list and flags. A newer UpdatePaymentsCommand replaces an older
     * one, so a reattached view is rebuilt from the last list only.
     */
    inner class UpdatePaymentsCommand(
        val payments: List<PaymentMethodModel>,
        val editable: Boolean,
        val showEmpty: Boolean
    ) : ViewCommand<SavedPaymentsView>("updatePayments", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SavedPaymentsView) {
            view.updatePayments(payments, editable, showEmpty)
        }

    }

    /**
     * One-shot toast. The optional second resource id may be null and is passed through unchanged.
     */
    inner class ShowInfoToastCommand(val messageResId: Int, val messageResIdOptional: Int?) :
        ViewCommand<SavedPaymentsView>("showInfoToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SavedPaymentsView) {
            view.showInfoToast(messageResId, messageResIdOptional)
        }

    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<SavedPaymentsView>(null, null) {

        override fun apply(view: SavedPaymentsView) {
            throw NullPointerException()
        }

    }

    /**
     * Unlike the other commands, its tag and strategy come from the caller. showReviewWindow
     * passes AddToEndSingleStrategy, so the review window is replayed when a view reattaches.
     */
    inner class ShowReviewWindowCommand(stateStrategyType: Class<out StateStrategy>, tag: String) :
        ViewCommand<SavedPaymentsView>(tag, stateStrategyType) {

        override fun apply(view: SavedPaymentsView) {
            view.showReviewWindow()
        }

    }

    /**
     * Keeps the model together with its visibility. For example, a call with visible true followed
     * by one with false leaves only the false command queued, so a reattached view does not reopen
     * a dismissed alert.
     */
    inner class UpdateDeleteCardAlertCommand(
        val model: PaymentMethodModel,
        val visible: Boolean
    ) : ViewCommand<SavedPaymentsView>("updateDeleteCardAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SavedPaymentsView) {
            view.updateDeleteCardAlert(model, visible)
        }

    }

    /**
     * The stored flag is forwarded as the interface's showAddWarning argument.
     */
    inner class UpdateAddCardInfoCommand(val enabled: Boolean) :
        ViewCommand<SavedPaymentsView>("updateAddCardInfo", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SavedPaymentsView) {
            view.updateAddCardInfo(enabled)
        }

    }

    /**
     * The title is required, while the message is nullable and forwarded as given.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<SavedPaymentsView>("showMessageToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SavedPaymentsView) {
            view.showMessageToast(title, message)
        }

    }

    inner class UpdateLoadingCommand(val loading: Boolean) :
        ViewCommand<SavedPaymentsView>("updateLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SavedPaymentsView) {
            view.updateLoading(loading)
        }

    }

    /**
     * If no view is attached when this is issued, it stays queued and is shown once when the next
     * view attaches, then dropped.
     */
    inner class ShowAddCardSuccessMessageCommand(val message: String) :
        ViewCommand<SavedPaymentsView>("showAddCardSuccessMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SavedPaymentsView) {
            view.showAddCardSuccessMessage(message)
        }

    }

    /**
     * The dismissable flag travels with the resource id so the view decides whether the user can
     * close the toast.
     */
    inner class ShowErrorToastCommand(val messageResId: Int, val dismissable: Boolean) :
        ViewCommand<SavedPaymentsView>("showErrorToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SavedPaymentsView) {
            view.showErrorToast(messageResId, dismissable)
        }

    }

    /**
     * All four control flags travel in one command, so replay restores them together rather than
     * in a mixed state.
     */
    inner class UpdateEditCardsStateCommand(
        val editEnabled: Boolean,
        val deleteEnabled: Boolean,
        val addEnabled: Boolean,
        val selectEnabled: Boolean
    ) : ViewCommand<SavedPaymentsView>("updateEditCardsState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SavedPaymentsView) {
            view.updateEditCardsState(editEnabled, deleteEnabled, addEnabled, selectEnabled)
        }

    }

    override fun updateEditCardsState(editEnabled: Boolean, deleteEnabled: Boolean, addEnabled: Boolean, selectEnabled: Boolean) {
        val viewCommand: ViewCommand<SavedPaymentsView> = UpdateEditCardsStateCommand(editEnabled, deleteEnabled, addEnabled, selectEnabled)
        // The command is registered before the view check, so it is recorded for later replay even
        // when no view is attached.
        mViewCommands.beforeApply(viewCommand)

        // Returning here skips afterApply. A one-shot command therefore remains pending until a
        // view attaches and receives it.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // The call goes straight to each attached view; apply is used only when the queue replays
        // to a newly attached view.
        for (view in mViews) {
            view.updateEditCardsState(editEnabled, deleteEnabled, addEnabled, selectEnabled)
        }

        // Lets the strategy prune the queue after delivery. A OneExecutionStateStrategy command is
        // removed here, so it is not shown twice.
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Follows the same record, forward and prune sequence; only the latest alert state survives
     * for replay.
     */
    override fun updateDeleteCardAlert(model: PaymentMethodModel, visible: Boolean) {
        val viewCommand: ViewCommand<SavedPaymentsView> = UpdateDeleteCardAlertCommand(model, visible)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateDeleteCardAlert(model, visible)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showMessageToast(title: String, message: String?) {
        val viewCommand: ViewCommand<SavedPaymentsView> = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessageToast(title, message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * Uses a one-shot strategy: with views attached, the message is shown once and then dropped
     * from the queue.
     */
    override fun showAddCardSuccessMessage(message: String) {
        val viewCommand: ViewCommand<SavedPaymentsView> = ShowAddCardSuccessMessageCommand(message)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showAddCardSuccessMessage(message)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * The third flag is called showEmpty here and is forwarded by position into the interface's
     * third Boolean.
     */
    override fun updatePayments(payments: List<PaymentMethodModel>, editable: Boolean, showEmpty: Boolean) {
        val viewCommand: ViewCommand<SavedPaymentsView> = UpdatePaymentsCommand(payments, editable, showEmpty)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updatePayments(payments, editable, showEmpty)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun updateAddCardInfo(showAddWarning: Boolean) {
        val viewCommand: ViewCommand<SavedPaymentsView> = UpdateAddCardInfoCommand(showAddWarning)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateAddCardInfo(showAddWarning)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * For example, updateLoading(true) followed by updateLoading(false) leaves only the false
     * command queued, so a reattached view is not stuck showing a loader.
     */
    override fun updateLoading(loading: Boolean) {
        val viewCommand: ViewCommand<SavedPaymentsView> = UpdateLoadingCommand(loading)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateLoading(loading)
        }

        mViewCommands.afterApply(viewCommand)
    }

    /**
     * A one-shot error toast that is removed from the queue once delivered.
     */
    override fun showErrorToast(messageResId: Int, dismissable: Boolean) {
        val viewCommand: ViewCommand<SavedPaymentsView> = ShowErrorToastCommand(messageResId, dismissable)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorToast(messageResId, dismissable)
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showReviewWindow() {
        // The tag string and strategy are supplied here because this command's constructor takes
        // them as parameters.
        val viewCommand: ViewCommand<SavedPaymentsView> = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showReviewWindow()
        }

        mViewCommands.afterApply(viewCommand)
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    /**
     * A null optional resource id is stored and forwarded as is.
     */
    override fun showInfoToast(messageResId: Int, messageResIdOptional: Int?) {
        val viewCommand: ViewCommand<SavedPaymentsView> = ShowInfoToastCommand(messageResId, messageResIdOptional)
        mViewCommands.beforeApply(viewCommand)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInfoToast(messageResId, messageResIdOptional)
        }

        mViewCommands.afterApply(viewCommand)
    }
}

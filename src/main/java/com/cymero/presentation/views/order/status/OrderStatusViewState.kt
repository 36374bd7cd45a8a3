/*
 * Acts as the order status view for the presenter by turning every call into a command object,
 * recording it in the queue held by MvpViewState, forwarding it to each attached view, and then
 * letting the command's strategy finish its bookkeeping. Each public method follows the same three
 * steps: beforeApply with the new command, a loop over mViews, then afterApply. When no view is
 * attached, the method returns right after beforeApply, so the command is kept according to its
 * strategy and applied when a view attaches. The inner command classes hold the call arguments so
 * that a queued call can be replayed later through apply. Screen commands use
 * AddToEndSingleStrategy, while the message and toast commands use OneExecutionStateStrategy.
 */
package com.cymero.presentation.views.order.status

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.presentation.models.order_details.OrderDetails
import com.cymero.ui.fragments.order.status.ClickCollectUIModel
import com.cymero.ui.fragments.order.status.DeliveryUIModel

/**
 * Stands in for OrderStatusView on the presenter side and stores each call as a command, so views
 * that attach later can be brought up to date.
 */
class `OrderStatusView$$State` : MvpViewState<OrderStatusView>(), OrderStatusView {

    override fun showDataLoading() {
        val command = ShowDataLoadingCommand()
        // beforeApply must run before the early return because it is what records the command; a
        // call made while no view is attached is still replayed later. With AddToEndSingleStrategy
        // it also drops the previous ShowDataLoadingCommand, so repeated calls leave one copy in
        // the queue.
        mViewCommands.beforeApply(command)
        // The check covers both null and empty; in either case the loop and afterApply are skipped
        // together.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showDataLoading()
        }
        // afterApply runs only after every attached view has received the call; for
        // AddToEndSingleStrategy the command stays queued for replay.
        mViewCommands.afterApply(command)
    }

    /**
     * Worked order: showDataLoading, hideDataLoading, showDataLoading leaves the queue as hide
     * then show, because the second show removes the first; a view attached afterwards ends with
     * the loader visible.
     */
    override fun hideDataLoading() {
        val command = HideDataLoadingCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.hideDataLoading()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Pairs with hideDataContainer the same way the loading commands pair, so whichever of the two
     * was called last decides what replay leaves visible.
     */
    override fun showDataContainer() {
        val command = ShowDataContainerCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showDataContainer()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideDataContainer() {
        val command = HideDataContainerCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.hideDataContainer()
        }
        mViewCommands.afterApply(command)
    }

    override fun showSupportAlert(additionNumber: String?) {
        // The number is captured in the command before the views are called, so replay passes the
        // same value, including null, to a later view.
        val command = ShowSupportAlertCommand(additionNumber)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showSupportAlert(additionNumber)
        }
        mViewCommands.afterApply(command)
    }

    override fun showDeliveryRescheduleSupportAlert(phoneNumber: String?) {
        // A null phoneNumber is stored and replayed unchanged, as in the support alert.
        val command = ShowDeliveryRescheduleSupportAlertCommand(phoneNumber)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showDeliveryRescheduleSupportAlert(phoneNumber)
        }
        mViewCommands.afterApply(command)
    }

    override fun showCancelAlert(cancelledByUser: Boolean, queueNumber: String?) {
        // A new call replaces the whole previous cancel alert command rather than merging
        // arguments; after calls with (true, null) and then (false, null), replay shows only
        // (false, null).
        val command = ShowCancelAlertCommand(cancelledByUser, queueNumber)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showCancelAlert(cancelledByUser, queueNumber)
        }
        mViewCommands.afterApply(command)
    }

    override fun resetRate() {
        // Replayed like any other screen command, so a view attached after this call receives
        // resetRate again during restore.
        val command = ResetRateCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.resetRate()
        }
        mViewCommands.afterApply(command)
    }

    override fun setDetails(orderDetails: OrderDetails) {
        // The command keeps the orderDetails reference it was given, and replay passes that same
        // object to a later view.
        val command = SetDetailsCommand(orderDetails)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setDetails(orderDetails)
        }
        mViewCommands.afterApply(command)
    }

    override fun showSelectTimeModal() {
        // Because this uses AddToEndSingleStrategy rather than a one-shot strategy, a view
        // attached later is asked to show the modal again during replay.
        val command = ShowSelectTimeModalCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showSelectTimeModal()
        }
        mViewCommands.afterApply(command)
    }

    override fun updateClickCollectState(uiModel: ClickCollectUIModel) {
        // Only the latest ClickCollectUIModel survives in the queue, since the strategy drops
        // earlier commands of this class.
        val command = UpdateClickCollectStateCommand(uiModel)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.updateClickCollectState(uiModel)
        }
        mViewCommands.afterApply(command)
    }

    override fun showFatalErrorState() {
        // Show and hide of the fatal error state are distinct command classes, so the one called
        // last is replayed last and decides the final state.
        val command = ShowFatalErrorStateCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showFatalErrorState()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideFatalErrorState() {
        val command = HideFatalErrorStateCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.hideFatalErrorState()
        }
        mViewCommands.afterApply(command)
    }

    override fun updateDeliveryState(uiModel: DeliveryUIModel) {
        // As with click-and-collect, only the most recent DeliveryUIModel is kept for replay.
        val command = UpdateDeliveryStateCommand(uiModel)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.updateDeliveryState(uiModel)
        }
        mViewCommands.afterApply(command)
    }

    override fun updateRepeatOrderLoadingState(repeatOrderInProgress: Boolean) {
        // The progress flag travels in a single command class, so, unlike the loading pair, a call
        // with false replaces an earlier call with true in the queue.
        val command = UpdateRepeatOrderLoadingStateCommand(repeatOrderInProgress)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.updateRepeatOrderLoadingState(repeatOrderInProgress)
        }
        mViewCommands.afterApply(command)
    }

    override fun showReviewWindow() {
        // Comes from OrderStatusView's supertypes, yet is replayed with AddToEndSingleStrategy
        // like the screen commands.
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showReviewWindow()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Shows the message once, to the views attached now.
     */
    override fun showMessage(message: String) {
        // With OneExecutionStateStrategy, beforeApply adds the command and afterApply removes it,
        // so a delivered message is not shown again; when no view is attached, the early return
        // skips afterApply and the command waits in the queue.
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessageToast(title: String, message: String?) {
        // Title and optional message are stored together, so a queued toast is shown with the
        // arguments of this call.
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showMessageToast(title, message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showInfoToast(messageRes: Int, duration: Int?) {
        // duration may be null and is passed through unchanged, both to each view and to the
        // stored command.
        val command = ShowInfoToastCommand(messageRes, duration)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showInfoToast(messageRes, duration)
        }
        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        // isFatalError is only forwarded here; this class does not switch to the fatal error state
        // on its own.
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The tag string and strategy class passed to ViewCommand decide how the strategy matches and
     * keeps this command.
     */
    inner class ShowDataLoadingCommand :
        ViewCommand<OrderStatusView>("showDataLoading",
            AddToEndSingleStrategy::class.java) {

        /**
         * apply is the replay path: it calls the view directly and never goes back through this
         * state, so replaying does not queue the command a second time.
         */
        override fun apply(view: OrderStatusView) = view.showDataLoading()
    }

    inner class HideDataLoadingCommand :
        ViewCommand<OrderStatusView>("hideDataLoading",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.hideDataLoading()
    }

    inner class ShowDataContainerCommand :
        ViewCommand<OrderStatusView>("showDataContainer",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.showDataContainer()
    }

    inner class HideDataContainerCommand :
        ViewCommand<OrderStatusView>("hideDataContainer",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.hideDataContainer()
    }

    /**
     * The argument is held in a val so that apply replays the original value.
     */
    inner class ShowSupportAlertCommand(val additionNumber: String?) :
        ViewCommand<OrderStatusView>("showSupportAlert",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.showSupportAlert(additionNumber)
    }

    inner class ShowDeliveryRescheduleSupportAlertCommand(val phoneNumber: String?) :
        ViewCommand<OrderStatusView>("showDeliveryRescheduleSupportAlert",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStatusView) =
            view.showDeliveryRescheduleSupportAlert(phoneNumber)
    }

    /**
     * Both values are fixed at construction, so replay reproduces the exact alert arguments.
     */
    inner class ShowCancelAlertCommand(val cancelledByUser: Boolean, val queueNumber: String?) :
        ViewCommand<OrderStatusView>("showCancelAlert",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.showCancelAlert(cancelledByUser, queueNumber)
    }

    inner class ResetRateCommand :
        ViewCommand<OrderStatusView>("resetRate",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.resetRate()
    }

    /**
     * Holds the details passed to setDetails; replacing it needs a new setDetails call, which
     * drops this command from the queue.
     */
    inner class SetDetailsCommand(val orderDetails: OrderDetails) :
        ViewCommand<OrderStatusView>("setDetails",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.setDetails(orderDetails)
    }

    inner class ShowSelectTimeModalCommand :
        ViewCommand<OrderStatusView>("showSelectTimeModal",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.showSelectTimeModal()
    }

    inner class UpdateClickCollectStateCommand(val uiModel: ClickCollectUIModel) :
        ViewCommand<OrderStatusView>("updateClickCollectState",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.updateClickCollectState(uiModel)
    }

    /**
     * Uses AddToEndSingleStrategy to match the annotation in OrderStatusView; a mismatch here
     * would make replay differ from the declared contract.
     */
    inner class ShowFatalErrorStateCommand :
        ViewCommand<OrderStatusView>("showFatalErrorState",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.showFatalErrorState()
    }

    inner class HideFatalErrorStateCommand :
        ViewCommand<OrderStatusView>("hideFatalErrorState",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.hideFatalErrorState()
    }

    inner class UpdateDeliveryStateCommand(val uiModel: DeliveryUIModel) :
        ViewCommand<OrderStatusView>("updateDeliveryState",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.updateDeliveryState(uiModel)
    }

    inner class UpdateRepeatOrderLoadingStateCommand(val repeatOrderInProgress: Boolean) :
        ViewCommand<OrderStatusView>("updateRepeatOrderLoadingState",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.updateRepeatOrderLoadingState(repeatOrderInProgress)
    }

    /**
     * Uses the same keep-latest strategy as the screen commands, so the review window is offered
     * again to a view attached later.
     */
    inner class ShowReviewWindowCommand :
        ViewCommand<OrderStatusView>("showReviewWindow",
            AddToEndSingleStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.showReviewWindow()
    }

    /**
     * Uses OneExecutionStateStrategy, unlike the screen commands above, so a message already shown
     * is not replayed.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<OrderStatusView>("showMessage",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.showMessage(message)
    }

    /**
     * Shows a toast with a title and an optional message once, to the views attached now.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<OrderStatusView>("showMessageToast",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.showMessageToast(title, message)
    }

    /**
     * Carries both toast arguments so that a toast waiting in the queue is shown with the values
     * of the original call.
     */
    inner class ShowInfoToastCommand(val messageRes: Int, val duration: Int?) :
        ViewCommand<OrderStatusView>("showInfoToast",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.showInfoToast(messageRes, duration)
    }

    /**
     * The flag is replayed as given; a view attached later that receives this command sees the
     * same isFatalError value.
     */
    inner class ShowErrorToastCommand(val errorMessageRes: Int, val isFatalError: Boolean) :
        ViewCommand<OrderStatusView>("showErrorToast",
            OneExecutionStateStrategy::class.java) {

        override fun apply(view: OrderStatusView) = view.showErrorToast(errorMessageRes, isFatalError)
    }
}

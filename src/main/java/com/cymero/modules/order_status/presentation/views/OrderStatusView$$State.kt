/*
 * Sits between the presenter and any attached OrderStatusView and records each call as a command,
 * so a view that attaches later can be brought to the same state. Each forwarding method runs the
 * same steps in order: build the command, pass it to the queue's beforeApply, call every attached
 * view, then call afterApply. In beforeApply the command's strategy decides what stays queued.
 * With no view attached the method returns before afterApply, so even a one-shot command stays
 * queued and runs on the next attach. The inner command classes hold each call's arguments and
 * replay them through apply.
 */
package com.cymero.modules.order_status.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.cymero.model.specialPromotions.OrderBannerStatus
import com.cymero.modules.order_status.domain.models.OrderDetails
import com.cymero.modules.order_status.presentation.ui.ClickCollectUIModel
import com.cymero.modules.order_status.presentation.ui.DeliveryUIModel

/**
 * mViews and mViewCommands are inherited from MvpViewState: the set of attached views and the
 * command queue that is replayed to a view when it attaches.
 */
open class `OrderStatusView$$State` : MvpViewState<OrderStatusView>(), OrderStatusView {

    /**
     * AddToEndSingleStrategy keeps only the newest SetDetailsCommand in the queue, so a view
     * attaching after three calls receives only the third details object.
     */
    override fun setDetails(details: OrderDetails) {
        val command = SetDetailsCommand(details)
        mViewCommands.beforeApply(command)

        // beforeApply has already run, so the call is recorded even when no view is attached.
        // Returning here also skips afterApply, which leaves the command in the queue.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setDetails(details)
        }

        // afterApply lets the strategy drop the command once the views have run it.
        // AddToEndSingleStrategy leaves it queued, while OneExecutionStateStrategy removes it.
        mViewCommands.afterApply(command)
    }

    /**
     * Recorded under OneExecutionStateStrategy: beforeApply queues it and afterApply removes it.
     * The toast runs once, either now or on the next attach, and is not shown again when a view is
     * recreated.
     */
    override fun showMessageToast(title: String, message: String?) {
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

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    /**
     * imageResId may be null and is passed unchanged both to each view and into the command for a
     * later replay.
     */
    override fun showInfoToast(messageResId: Int, imageResId: Int?) {
        val command = ShowInfoToastCommand(messageResId, imageResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showInfoToast(messageResId, imageResId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-shot like the other toasts. clearData is only carried to the view, and this class does
     * nothing else with it.
     */
    override fun showErrorToast(messageResId: Int, clearData: Boolean) {
        val command = ShowErrorToastCommand(messageResId, clearData)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorToast(messageResId, clearData)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Kept under AddToEndSingleStrategy, so a recreated view is asked again to show the alert with
     * the latest message and flags. The queued command is replaced only by a later showCancelAlert
     * call.
     */
    override fun showCancelAlert(message: String, coldChain: Boolean, isDelivery: Boolean) {
        val command = ShowCancelAlertCommand(message, coldChain, isDelivery)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCancelAlert(message, coldChain, isDelivery)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the most recent delivery model stays queued. beforeApply drops the earlier
     * UpdateDeliveryStateCommand before adding this one.
     */
    override fun updateDeliveryState(deliveryUIModel: DeliveryUIModel) {
        val command = UpdateDeliveryStateCommand(deliveryUIModel)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateDeliveryState(deliveryUIModel)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Strategy and tag are supplied here at the call site instead of being fixed in the command
     * class. They agree with the interface annotation for this method.
     */
    override fun showFatalErrorState() {
        val command = ShowFatalErrorStateCommand(AddToEndSingleStrategy::class.java, "showFatalErrorState")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showFatalErrorState()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Show and hide are different command classes, so each keeps its own latest entry, and the
     * queue replays in order. After show and then hide, the queue holds show, hide. A further show
     * moves show to the end, giving hide, show, so the last call decides the final state.
     */
    override fun hideFatalErrorState() {
        val command = HideFatalErrorStateCommand(AddToEndSingleStrategy::class.java, "hideFatalErrorState")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideFatalErrorState()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-shot. With no view attached the command waits in the queue, closes the modal on the next
     * attach, and is then removed.
     */
    override fun closeModal() {
        val command = CloseModalCommand(OneExecutionStateStrategy::class.java, "closeModal")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.closeModal()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Pairs with hideDataLoading in the same way as the fatal-error pair: a recreated view ends in
     * whichever loading state was requested last.
     */
    override fun showDataLoading() {
        val command = ShowDataLoadingCommand(AddToEndSingleStrategy::class.java, "showDataLoading")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDataLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The tag is only a label for the queue. AddToEndSingleStrategy finds the entry to replace by
     * command class.
     */
    override fun hideDataLoading() {
        val command = HideDataLoadingCommand(AddToEndSingleStrategy::class.java, "hideDataLoading")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideDataLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * isConfirm is stored in the command, so replay restores the last flag passed. After calls
     * with true and then false, a new view receives false.
     */
    override fun updateRepeatOrderLoadingState(isConfirm: Boolean) {
        val command = UpdateRepeatOrderLoadingStateCommand(isConfirm)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateRepeatOrderLoadingState(isConfirm)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Kept for replay. The one-shot closeModal does not take this command out of the queue, so a
     * view that attaches later is asked to show the time modal again.
     */
    override fun showSelectTimeModal() {
        val command = ShowSelectTimeModalCommand(AddToEndSingleStrategy::class.java, "showSelectTimeModal")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSelectTimeModal()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-shot, so the review window is opened once and is not reopened for a recreated view.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand(OneExecutionStateStrategy::class.java, "showReviewWindow")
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
     * Kept in the queue after it runs, so each view that attaches later is also asked to show the
     * receipt.
     */
    override fun showBrowserReceipt() {
        val command = ShowBrowserReceiptCommand(AddToEndSingleStrategy::class.java, "showBrowserReceipt")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showBrowserReceipt()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-shot. Only the message resource id is stored for a delayed delivery.
     */
    override fun showLoyaltyMessageToast(messageResId: Int) {
        val command = ShowLoyaltyMessageToastCommand(messageResId)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoyaltyMessageToast(messageResId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Unlike the toasts this alert is kept for replay, and each new call replaces the
     * supportMessage that is queued.
     */
    override fun showDeliveryRescheduleSupportAlert(supportMessage: String) {
        val command = ShowDeliveryRescheduleSupportAlertCommand(supportMessage)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDeliveryRescheduleSupportAlert(supportMessage)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Replay hands a newly attached view the latest ClickCollectUIModel passed here.
     */
    override fun updateClickCollectState(model: ClickCollectUIModel) {
        val command = UpdateClickCollectStateCommand(model)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateClickCollectState(model)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The newest banner status replaces any queued one and is shown again to each view that
     * attaches later.
     */
    override fun showSpecialPromotionBanner(status: OrderBannerStatus) {
        val command = ShowSpecialPromotionBannerCommand(status)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showSpecialPromotionBanner(status)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Pairs with showDataContainer. The two commands are kept separately and replayed in the order
     * they were last called.
     */
    override fun hideDataContainer() {
        val command = HideDataContainerCommand(AddToEndSingleStrategy::class.java, "hideDataContainer")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideDataContainer()
        }

        mViewCommands.afterApply(command)
    }

    override fun showDataContainer() {
        val command = ShowDataContainerCommand(AddToEndSingleStrategy::class.java, "showDataContainer")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDataContainer()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Stays queued after running, so each newly attached view resets its rating again until the
     * view state is cleared.
     */
    override fun resetRate() {
        val command = ResetRateCommand(AddToEndSingleStrategy::class.java, "resetRate")
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.resetRate()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The details object is held as a field so that apply can pass the same instance to a view
     * that attaches later. The tag and strategy are fixed here rather than passed in.
     */
    inner class SetDetailsCommand(
        @JvmField val details: OrderDetails
    ) : ViewCommand<OrderStatusView>("setDetails", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.setDetails(details)
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<OrderStatusView>(null, null) {
        override fun apply(mvpView: OrderStatusView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<OrderStatusView>(null, null) {
        override fun apply(mvpView: OrderStatusView) {
            throw NullPointerException()
        }
    }

    inner class UpdateClickCollectStateCommand(
        @JvmField val model: ClickCollectUIModel
    ) : ViewCommand<OrderStatusView>("updateClickCollectState", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.updateClickCollectState(model)
        }
    }

    inner class ShowMessageToastCommand(
        @JvmField val title: String,
        @JvmField val message: String?
    ) : ViewCommand<OrderStatusView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.showMessageToast(title, message)
        }
    }

    inner class ShowInfoToastCommand(
        @JvmField val messageResId: Int,
        @JvmField val imageResId: Int?
    ) : ViewCommand<OrderStatusView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.showInfoToast(messageResId, imageResId)
        }
    }

    inner class ShowErrorToastCommand(
        @JvmField val messageResId: Int,
        @JvmField val clearData: Boolean
    ) : ViewCommand<OrderStatusView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.showErrorToast(messageResId, clearData)
        }
    }

    inner class ShowDeliveryRescheduleSupportAlertCommand(
        @JvmField val supportMessage: String
    ) : ViewCommand<OrderStatusView>("showDeliveryRescheduleSupportAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.showDeliveryRescheduleSupportAlert(supportMessage)
        }
    }

    inner class ShowCancelAlertCommand(
        @JvmField val message: String,
        @JvmField val coldChain: Boolean,
        @JvmField val isDelivery: Boolean
    ) : ViewCommand<OrderStatusView>("showCancelAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.showCancelAlert(message, coldChain, isDelivery)
        }
    }

    inner class UpdateDeliveryStateCommand(
        @JvmField val deliveryUIModel: DeliveryUIModel
    ) : ViewCommand<OrderStatusView>("updateDeliveryState", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.updateDeliveryState(deliveryUIModel)
        }
    }

    inner class ShowSpecialPromotionBannerCommand(
        @JvmField val status: OrderBannerStatus
    ) : ViewCommand<OrderStatusView>("showSpecialPromotionBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.showSpecialPromotionBanner(status)
        }
    }

    /**
     * Strategy and tag come from the constructor, so this class can be queued under any strategy.
     * closeModal passes OneExecutionStateStrategy.
     */
    inner class CloseModalCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(tag, strategy) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.closeModal()
        }
    }

    inner class ShowFatalErrorStateCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(tag, strategy) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.showFatalErrorState()
        }
    }

    inner class HideDataContainerCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(tag, strategy) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.hideDataContainer()
        }
    }

    inner class HideDataLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(tag, strategy) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.hideDataLoading()
        }
    }

    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(tag, strategy) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.showReviewWindow()
        }
    }

    inner class ResetRateCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(tag, strategy) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.resetRate()
        }
    }

    inner class ShowBrowserReceiptCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(tag, strategy) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.showBrowserReceipt()
        }
    }

    inner class ShowLoyaltyMessageToastCommand(
        @JvmField val messageResId: Int
    ) : ViewCommand<OrderStatusView>("showLoyaltyMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.showLoyaltyMessageToast(messageResId)
        }
    }

    inner class ShowSelectTimeModalCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(tag, strategy) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.showSelectTimeModal()
        }
    }

    inner class ShowDataLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(tag, strategy) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.showDataLoading()
        }
    }

    inner class ShowDataContainerCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(tag, strategy) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.showDataContainer()
        }
    }

    inner class HideFatalErrorStateCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(tag, strategy) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.hideFatalErrorState()
        }
    }

    /**
     * The queue keeps the flag inside the command, and apply forwards it unchanged on each replay.
     */
    inner class UpdateRepeatOrderLoadingStateCommand(
        @JvmField val isConfirm: Boolean
    ) : ViewCommand<OrderStatusView>("updateRepeatOrderLoadingState", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: OrderStatusView) {
            mvpView.updateRepeatOrderLoadingState(isConfirm)
        }
    }
}

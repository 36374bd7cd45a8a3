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
 * Each method records its command, forwards the call to every view in b, and then records the
 * command again. Strategies here must match the annotations on OrderStatusView.
 */
open class `OrderStatusView$$State` : MvpViewState<OrderStatusView>(), OrderStatusView {

    override fun setDetails(details: OrderDetails) {
        val command = SetDetailsCommand(details)
        // The command is passed through a.a both before and after the views are called. Keep that
        // order when adding methods.
        a.a(command).b(a.a, command)

        // When o() is true, the method returns after the first step and no view is called
        // directly.
        if (o()) {
            return
        }

        // Every view in b gets the call, so an empty b only records the command.
        for (view in b) {
            view.setDetails(details)
        }

        a.a(command).a(a.a, command)
    }

    override fun showMessageToast(title: String, message: String) {
        val command = ShowMessageToastCommand(title, message)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showMessageToast(title, message)
        }

        a.a(command).a(a.a, command)
    }

    override fun showMessage(message: String) {
        throw NullPointerException()
    }

    override fun showInfoToast(messageResId: Int, imageResId: Int?) {
        val command = ShowInfoToastCommand(messageResId, imageResId)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showInfoToast(messageResId, imageResId)
        }

        a.a(command).a(a.a, command)
    }

    override fun showErrorToast(messageResId: Int, clearData: Boolean) {
        val command = ShowErrorToastCommand(messageResId, clearData)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showErrorToast(messageResId, clearData)
        }

        a.a(command).a(a.a, command)
    }

    override fun showCancelAlert(message: String, coldChain: Boolean, isDelivery: Boolean) {
        val command = ShowCancelAlertCommand(message, coldChain, isDelivery)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showCancelAlert(message, coldChain, isDelivery)
        }

        a.a(command).a(a.a, command)
    }

    override fun updateDeliveryState(deliveryUIModel: DeliveryUIModel) {
        val command = UpdateDeliveryStateCommand(deliveryUIModel)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.updateDeliveryState(deliveryUIModel)
        }

        a.a(command).a(a.a, command)
    }

    override fun showFatalErrorState() {
        // The strategy given here must match the annotation on showFatalErrorState, or the call
        // could be replayed.
        val command = ShowFatalErrorStateCommand(OneExecutionStateStrategy::class.java, "showFatalErrorState")
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showFatalErrorState()
        }

        a.a(command).a(a.a, command)
    }

    override fun hideFatalErrorState() {
        // This must stay AddToEndSingleStrategy, like its annotation, so the hidden state survives
        // recreation.
        val command = HideFatalErrorStateCommand(AddToEndSingleStrategy::class.java, "hideFatalErrorState")
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.hideFatalErrorState()
        }

        a.a(command).a(a.a, command)
    }

    override fun closeModal() {
        // One-shot, matching the interface. A replayed closeModal would shut modals opened later.
        val command = CloseModalCommand(OneExecutionStateStrategy::class.java, "closeModal")
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.closeModal()
        }

        a.a(command).a(a.a, command)
    }

    override fun showDataLoading() {
        val command = ShowDataLoadingCommand(AddToEndSingleStrategy::class.java, "showDataLoading")
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showDataLoading()
        }

        a.a(command).a(a.a, command)
    }

    override fun hideDataLoading() {
        val command = HideDataLoadingCommand(AddToEndSingleStrategy::class.java, "hideDataLoading")
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.hideDataLoading()
        }

        a.a(command).a(a.a, command)
    }

    override fun updateRepeatOrderLoadingState(isConfirm: Boolean) {
        val command = UpdateRepeatOrderLoadingStateCommand(isConfirm)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.updateRepeatOrderLoadingState(isConfirm)
        }

        a.a(command).a(a.a, command)
    }

    override fun showSelectTimeModal() {
        val command = ShowSelectTimeModalCommand(AddToEndSingleStrategy::class.java, "showSelectTimeModal")
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showSelectTimeModal()
        }

        a.a(command).a(a.a, command)
    }

    override fun showReviewWindow() {
        // showReviewWindow is not declared in OrderStatusView, so its strategy is set only here.
        val command = ShowReviewWindowCommand(AddToEndSingleStrategy::class.java, "showReviewWindow")
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showReviewWindow()
        }

        a.a(command).a(a.a, command)
    }

    override fun showBrowserReceipt() {
        val command = ShowBrowserReceiptCommand(AddToEndSingleStrategy::class.java, "showBrowserReceipt")
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showBrowserReceipt()
        }

        a.a(command).a(a.a, command)
    }

    override fun showLoyaltyMessageToast(messageResId: Int) {
        val command = ShowLoyaltyMessageToastCommand(messageResId)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showLoyaltyMessageToast(messageResId)
        }

        a.a(command).a(a.a, command)
    }

    /**
     * The parameter name differs from the interface's message. Kotlin warns on this, and
     * named-argument calls use the interface name.
     */
    override fun showDeliveryRescheduleSupportAlert(supportMessage: String) {
        val command = ShowDeliveryRescheduleSupportAlertCommand(supportMessage)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showDeliveryRescheduleSupportAlert(supportMessage)
        }

        a.a(command).a(a.a, command)
    }

    override fun updateClickCollectState(model: ClickCollectUIModel) {
        val command = UpdateClickCollectStateCommand(model)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.updateClickCollectState(model)
        }

        a.a(command).a(a.a, command)
    }

    override fun showSpecialPromotionBanner(status: OrderBannerStatus) {
        val command = ShowSpecialPromotionBannerCommand(status)
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showSpecialPromotionBanner(status)
        }

        a.a(command).a(a.a, command)
    }

    override fun hideDataContainer() {
        val command = HideDataContainerCommand(AddToEndSingleStrategy::class.java, "hideDataContainer")
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.hideDataContainer()
        }

        a.a(command).a(a.a, command)
    }

    override fun showDataContainer() {
        val command = ShowDataContainerCommand(AddToEndSingleStrategy::class.java, "showDataContainer")
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.showDataContainer()
        }

        a.a(command).a(a.a, command)
    }

    override fun resetRate() {
        val command = ResetRateCommand(AddToEndSingleStrategy::class.java, "resetRate")
        a.a(command).b(a.a, command)

        if (o()) {
            return
        }

        for (view in b) {
            view.resetRate()
        }

        a.a(command).a(a.a, command)
    }

    /**
     * The strategy and tag are fixed in the superclass call, so callers pass only the data.
     */
    inner class SetDetailsCommand(
        @JvmField val details: OrderDetails
    ) : ViewCommand<OrderStatusView>(AddToEndSingleStrategy::class.java, "setDetails") {
        override fun a(mvpView: OrderStatusView) {
            mvpView.setDetails(details)
        }
    }

    inner class ShowMessage1Command protected constructor() : ViewCommand<OrderStatusView>(null, null) {
        override fun a(mvpView: OrderStatusView) {
            throw NullPointerException()
        }
    }

    inner class ShowMessageCommand protected constructor() : ViewCommand<OrderStatusView>(null, null) {
        override fun a(mvpView: OrderStatusView) {
            throw NullPointerException()
        }
    }

    inner class UpdateClickCollectStateCommand(
        @JvmField val model: ClickCollectUIModel
    ) : ViewCommand<OrderStatusView>(AddToEndSingleStrategy::class.java, "updateClickCollectState") {
        override fun a(mvpView: OrderStatusView) {
            mvpView.updateClickCollectState(model)
        }
    }

    /**
     * Toast commands are one-shot, so they are not replayed to a reattached view.
     */
    inner class ShowMessageToastCommand(
        @JvmField val title: String,
        @JvmField val message: String
    ) : ViewCommand<OrderStatusView>(OneExecutionStateStrategy::class.java, "showMessageToast") {
        override fun a(mvpView: OrderStatusView) {
            mvpView.showMessageToast(title, message)
        }
    }

    inner class ShowInfoToastCommand(
        @JvmField val messageResId: Int,
        @JvmField val imageResId: Int?
    ) : ViewCommand<OrderStatusView>(OneExecutionStateStrategy::class.java, "showInfoToast") {
        override fun a(mvpView: OrderStatusView) {
            mvpView.showInfoToast(messageResId, imageResId)
        }
    }

    inner class ShowErrorToastCommand(
        @JvmField val messageResId: Int,
        @JvmField val clearData: Boolean
    ) : ViewCommand<OrderStatusView>(OneExecutionStateStrategy::class.java, "showErrorToast") {
        override fun a(mvpView: OrderStatusView) {
            mvpView.showErrorToast(messageResId, clearData)
        }
    }

    inner class ShowDeliveryRescheduleSupportAlertCommand(
        @JvmField val supportMessage: String
    ) : ViewCommand<OrderStatusView>(AddToEndSingleStrategy::class.java, "showDeliveryRescheduleSupportAlert") {
        override fun a(mvpView: OrderStatusView) {
            mvpView.showDeliveryRescheduleSupportAlert(supportMessage)
        }
    }

    inner class ShowCancelAlertCommand(
        @JvmField val message: String,
        @JvmField val coldChain: Boolean,
        @JvmField val isDelivery: Boolean
    ) : ViewCommand<OrderStatusView>(AddToEndSingleStrategy::class.java, "showCancelAlert") {
        override fun a(mvpView: OrderStatusView) {
            mvpView.showCancelAlert(message, coldChain, isDelivery)
        }
    }

    inner class UpdateDeliveryStateCommand(
        @JvmField val deliveryUIModel: DeliveryUIModel
    ) : ViewCommand<OrderStatusView>(AddToEndSingleStrategy::class.java, "updateDeliveryState") {
        override fun a(mvpView: OrderStatusView) {
            mvpView.updateDeliveryState(deliveryUIModel)
        }
    }

    inner class ShowSpecialPromotionBannerCommand(
        @JvmField val status: OrderBannerStatus
    ) : ViewCommand<OrderStatusView>(AddToEndSingleStrategy::class.java, "showSpecialPromotionBanner") {
        override fun a(mvpView: OrderStatusView) {
            mvpView.showSpecialPromotionBanner(status)
        }
    }

    /**
     * This command takes its strategy and tag from the caller. The creating method must pass the
     * value that matches the interface.
     */
    inner class CloseModalCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(strategy, tag) {
        override fun a(mvpView: OrderStatusView) {
            mvpView.closeModal()
        }
    }

    inner class ShowFatalErrorStateCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(strategy, tag) {
        override fun a(mvpView: OrderStatusView) {
            mvpView.showFatalErrorState()
        }
    }

    inner class HideDataContainerCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(strategy, tag) {
        override fun a(mvpView: OrderStatusView) {
            mvpView.hideDataContainer()
        }
    }

    inner class HideDataLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(strategy, tag) {
        override fun a(mvpView: OrderStatusView) {
            mvpView.hideDataLoading()
        }
    }

    inner class ShowReviewWindowCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(strategy, tag) {
        override fun a(mvpView: OrderStatusView) {
            mvpView.showReviewWindow()
        }
    }

    /**
     * Created with AddToEndSingleStrategy in resetRate.
     */
    inner class ResetRateCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(strategy, tag) {
        override fun a(mvpView: OrderStatusView) {
            mvpView.resetRate()
        }
    }

    inner class ShowBrowserReceiptCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(strategy, tag) {
        override fun a(mvpView: OrderStatusView) {
            mvpView.showBrowserReceipt()
        }
    }

    inner class ShowLoyaltyMessageToastCommand(
        @JvmField val messageResId: Int
    ) : ViewCommand<OrderStatusView>(OneExecutionStateStrategy::class.java, "showLoyaltyMessageToast") {
        override fun a(mvpView: OrderStatusView) {
            mvpView.showLoyaltyMessageToast(messageResId)
        }
    }

    inner class ShowSelectTimeModalCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(strategy, tag) {
        override fun a(mvpView: OrderStatusView) {
            mvpView.showSelectTimeModal()
        }
    }

    inner class ShowDataLoadingCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(strategy, tag) {
        override fun a(mvpView: OrderStatusView) {
            mvpView.showDataLoading()
        }
    }

    inner class ShowDataContainerCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(strategy, tag) {
        override fun a(mvpView: OrderStatusView) {
            mvpView.showDataContainer()
        }
    }

    inner class HideFatalErrorStateCommand(strategy: Class<out StateStrategy>, tag: String) : ViewCommand<OrderStatusView>(strategy, tag) {
        override fun a(mvpView: OrderStatusView) {
            mvpView.hideFatalErrorState()
        }
    }

    /**
     * Only the latest loading flag is kept, so a reattached view shows the current confirm state.
     */
    inner class UpdateRepeatOrderLoadingStateCommand(
        @JvmField val isConfirm: Boolean
    ) : ViewCommand<OrderStatusView>(AddToEndSingleStrategy::class.java, "updateRepeatOrderLoadingState") {
        override fun a(mvpView: OrderStatusView) {
            mvpView.updateRepeatOrderLoadingState(isConfirm)
        }
    }
}

/*
 * Acts as the Moxy view state for the checkout screen. The presenter calls these methods instead
 * of the real view, and each call becomes a command object that is recorded in mViewCommands and
 * then forwarded to every view in mViews. Recording happens through beforeApply before forwarding,
 * and afterApply runs only after all attached views have been called, which lets each command's
 * strategy decide whether the command stays for replay. Commands built with AddToEndSingleStrategy
 * keep one entry per kind and are replayed to views that attach later, while commands built with
 * OneExecutionStateStrategy are dropped once they run. Each inner command class captures its
 * call's arguments and repeats the call in apply, which is what replay uses.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.domain.models.checkout.CartItem
import com.cymero.domain.models.checkout.CheckoutModel
import com.cymero.domain.models.checkout.delivery.DeliveryModel
import com.cymero.domain.models.checkout.delivery.InactiveDeliveryModel
import com.cymero.domain.models.checkout.payment.PaymentMethodModel

// Named as Moxy expects, since the view state is looked up by this class name
class `CheckoutView$$State` : MvpViewState<CheckoutView>(), CheckoutView {

    /**
     * Every forwarding method in this class follows the same steps in the same order. The comments
     * on this method explain why each step is there.
     */
    override fun showLoading() {
        // A new command is created for each call, so it captures this call's arguments for any
        // later replay.
        val command = ShowLoadingCommand()
        // Recording comes before forwarding, so the call is kept even when no view is attached.
        // Under AddToEndSingleStrategy this also removes any earlier command of the same kind, so
        // the queue holds at most one showLoading.
        mViewCommands.beforeApply(command)
        // If no view is attached, the method returns before afterApply. The command stays queued
        // and reaches the next view that attaches.
        if (mViews == null || mViews.isEmpty()) return
        // Every attached view receives the same call, in the iteration order of mViews.
        mViews.forEach {
            it.showLoading()
        }
        // This runs only after all views have been called. For this strategy it changes nothing.
        // For OneExecutionStateStrategy commands it is the step that removes them from the queue.
        mViewCommands.afterApply(command)
    }

    /**
     * Worked replay example: calling showBlockingLoader, then hideBlockingLoader, then
     * showBlockingLoader leaves the queue as hide followed by show. The second show removed the
     * first and was appended at the end, so a newly attached view finishes with the loader
     * visible.
     */
    override fun showBlockingLoader() {
        val command = ShowBlockingLoaderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showBlockingLoader()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Kept as its own kind, separate from showBlockingLoader. The position in the queue, not a
     * shared slot, decides which of the two a new view applies last.
     */
    override fun hideBlockingLoader() {
        val command = HideBlockingLoaderCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.hideBlockingLoader()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Queued as its own kind. It does not remove a queued showClearItemsDialog, so a replay
     * applies both in the order they were last called.
     */
    override fun hideClearCartAlert() {
        val command = HideClearCartAlertCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.hideClearCartAlert()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Pairs with showLoading. Whichever of the two was called last sits later in the queue and
     * decides the state a reattached view ends in.
     */
    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.hideLoading()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Kept for replay, so a view that attaches after this call also gets its payment layout
     * disabled.
     */
    override fun disablePaymentLayout() {
        val command = DisablePaymentLayoutCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.disablePaymentLayout()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot. If no view is attached it waits in the queue, and once delivered, afterApply drops
     * it so later views never see it.
     */
    override fun showInactiveItems() {
        val command = ShowInactiveItemsCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showInactiveItems()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The latest call replaces any earlier SetChosenPaymentMethodCommand in the queue. The command
     * holds the reference it was given, so replay hands views that same object.
     */
    override fun setChosenPaymentMethod(paymentMethod: PaymentMethodModel) {
        val command = SetChosenPaymentMethodCommand(paymentMethod)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.setChosenPaymentMethod(paymentMethod)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Kept for replay independently of setChosenPaymentMethod, so both can be queued and are
     * applied in the order they were last called.
     */
    override fun showPaymentNotSelected() {
        val command = ShowPaymentNotSelectedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showPaymentNotSelected()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot, so the bottom sheet is opened once and is not reopened for a view that attaches
     * later.
     */
    override fun showPaymentsBottomSheet() {
        val command = ShowPaymentsBottomSheetCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showPaymentsBottomSheet()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Both arguments travel in one command, and a newer call replaces both. Replay therefore never
     * mixes needLogin from one call with priceString from another.
     */
    override fun setBuyButtonState(needLogin: Boolean, priceString: String) {
        val command = SetBuyButtonStateCommand(needLogin, priceString)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.setBuyButtonState(needLogin, priceString)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * This dialog call uses AddToEndSingleStrategy, so a view that attaches later is asked to show
     * the dialog again until a newer command of this kind replaces it.
     */
    override fun showClearItemsDialog() {
        val command = ShowClearItemsDialogCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showClearItemsDialog()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot navigation call. Both flags are captured, so a call made while no view is attached
     * is delivered intact when one attaches.
     */
    override fun showAuth(returnToCart: Boolean, payCart: Boolean) {
        val command = ShowAuthCommand(returnToCart, payCart)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showAuth(returnToCart, payCart)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Queued as its own kind. It does not remove setCheckoutData or cart-list commands, so a
     * replay applies every kept command, with the most recently called one applied last.
     */
    override fun showEmptyCheckoutState() {
        val command = ShowEmptyCheckoutStateCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showEmptyCheckoutState()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Follows the same replay rule as showEmptyCheckoutState. These state calls never clear one
     * another from the queue.
     */
    override fun showNotChosenDeliveryState() {
        val command = ShowNotChosenDeliveryStateCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showNotChosenDeliveryState()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the latest call is kept, and the city name is captured together with the model so the
     * two are always replayed as a pair.
     */
    override fun setCheckoutData(checkoutModel: CheckoutModel, currentCityName: String) {
        val command = SetCheckoutDataCommand(checkoutModel, currentCityName)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.setCheckoutData(checkoutModel, currentCityName)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Replay passes the list reference captured here, so a view that attaches later gets exactly
     * the last list given, along with its currency symbol.
     */
    override fun updateCartItemsList(newCartItems: List<CartItem>, currencySymbol: String) {
        val command = UpdateCartItemsListCommand(newCartItems, currencySymbol)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.updateCartItemsList(newCartItems, currencySymbol)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Kept separately from setClickCollectTime, so a replay can apply both intervals.
     */
    override fun setDeliveryTime(interval: String) {
        val command = SetDeliveryTimeCommand(interval)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.setDeliveryTime(interval)
        }
        mViewCommands.afterApply(command)
    }

    override fun setClickCollectTime(interval: String) {
        val command = SetClickCollectTimeCommand(interval)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.setClickCollectTime(interval)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * All four values are captured in one command. For example, a call with 0, 300, a symbol and
     * false is replayed with exactly those values, and a newer call replaces all four.
     */
    override fun setDeliveryCost(actualCost: Int, originalCost: Int, currencySymbol: String, isLadderAvailable: Boolean) {
        val command = SetDeliveryCostCommand(actualCost, originalCost, currencySymbol, isLadderAvailable)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.setDeliveryCost(actualCost, originalCost, currencySymbol, isLadderAvailable)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The latest model replaces any earlier one in the queue and is replayed to views that attach
     * later.
     */
    override fun updateDeliveryLadderView(data: DeliveryModel) {
        val command = UpdateDeliveryLadderViewCommand(data)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.updateDeliveryLadderView(data)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Pairs with hideInactiveItemsMessage. Whichever of the two was called later is applied last
     * on replay.
     */
    override fun showInactiveItemsMessage() {
        val command = ShowInactiveItemsMessageCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showInactiveItemsMessage()
        }
        mViewCommands.afterApply(command)
    }

    override fun hideInactiveItemsMessage() {
        val command = HideInactiveItemsMessageCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.hideInactiveItemsMessage()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot. The command is dropped after delivery, so a view that attaches later sees neither
     * this nor hideInactiveOrderView.
     */
    override fun showInactiveOrderView(inactiveDeliveryModel: InactiveDeliveryModel) {
        val command = ShowInactiveOrderViewCommand(inactiveDeliveryModel)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showInactiveOrderView(inactiveDeliveryModel)
        }
        mViewCommands.afterApply(command)
    }

    override fun hideInactiveOrderView() {
        val command = HideInactiveOrderViewCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.hideInactiveOrderView()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The resource id is captured as given. If no view is attached, the alert waits in the queue
     * until one attaches.
     */
    override fun showCheckoutErrorAlert(errorRes: Int) {
        val command = ShowCheckoutErrorAlertCommand(errorRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showCheckoutErrorAlert(errorRes)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * No default value appears here, because this override takes the false default declared on
     * CheckoutView.
     */
    override fun showSelectTimeModal(showPayButton: Boolean) {
        val command = ShowSelectTimeModalCommand(showPayButton)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showSelectTimeModal(showPayButton)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The flag is kept for replay, so a new view gets the last visibility that was set.
     */
    override fun showRecommendedItems(isVisible: Boolean) {
        val command = ShowRecommendedItemsCommand(isVisible)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showRecommendedItems(isVisible)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot screen transition that is delivered once and then removed.
     */
    override fun showPaymentScreen() {
        val command = ShowPaymentScreenCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showPaymentScreen()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The resource id is passed through unchanged, and the command is dropped once it has reached
     * the attached views.
     */
    override fun setPromoCodeError(errorMessageRes: Int) {
        val command = SetPromoCodeErrorCommand(errorMessageRes)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.setPromoCodeError(errorMessageRes)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The promo string is captured so that a call made while no view is attached still reaches the
     * next view with its value.
     */
    override fun setPromoCodeNeedAuthorize(promo: String) {
        val command = SetPromoCodeNeedAuthorizeCommand(promo)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.setPromoCodeNeedAuthorize(promo)
        }
        mViewCommands.afterApply(command)
    }

    override fun showPromoApplied() {
        val command = ShowPromoAppliedCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showPromoApplied()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Overrides a method that CheckoutView inherits from BaseView. ShowReviewWindowCommand gives
     * it AddToEndSingleStrategy, so this call is replayed to views that attach later.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showReviewWindow()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Also inherited from BaseView. ShowMessageCommand gives it OneExecutionStateStrategy, so the
     * message is shown once.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }


    /**
     * showSuccessIcon may be null, and it is passed through unchanged to the command and to each
     * view.
     */
    override fun showInfoToast(messageRes: Int, showSuccessIcon: Int?) {
        val command = ShowInfoToastCommand(messageRes, showSuccessIcon)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showInfoToast(messageRes, showSuccessIcon)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Both arguments, including isFatalError, are captured, so a queued toast reaches a later view
     * unchanged.
     */
    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        mViews.forEach {
            it.showErrorToast(errorMessageRes, isFatalError)
        }
        mViewCommands.afterApply(command)
    }


    /**
     * The tag is the method name. The queue reads the strategy from this constructor argument, so
     * it has to agree with the annotation on CheckoutView for the call to behave as declared.
     */
    inner class ShowLoadingCommand: ViewCommand<CheckoutView>("showLoading", AddToEndSingleStrategy::class.java) {
        /**
         * Used both when forwarding and when replaying to a newly attached view. It repeats the
         * original call with no arguments.
         */
        override fun apply(mvpView: CheckoutView) {
            mvpView.showLoading()
        }
    }

    inner class ShowBlockingLoaderCommand: ViewCommand<CheckoutView>("showBlockingLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showBlockingLoader()
        }
    }

    inner class HideBlockingLoaderCommand: ViewCommand<CheckoutView>("hideBlockingLoader", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.hideBlockingLoader()
        }
    }

    inner class HideClearCartAlertCommand: ViewCommand<CheckoutView>("hideClearCartAlert", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.hideClearCartAlert()
        }
    }

    inner class HideLoadingCommand: ViewCommand<CheckoutView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.hideLoading()
        }
    }

    inner class DisablePaymentLayoutCommand: ViewCommand<CheckoutView>("disablePaymentLayout", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.disablePaymentLayout()
        }
    }

    /**
     * OneExecutionStateStrategy here matches the annotation, so this command is removed after its
     * first delivery.
     */
    inner class ShowInactiveItemsCommand: ViewCommand<CheckoutView>("showInactiveItems", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showInactiveItems()
        }
    }

    /**
     * The captured paymentMethod is a val, so replay always repeats the call with the model first
     * given.
     */
    inner class SetChosenPaymentMethodCommand(val paymentMethod: PaymentMethodModel): ViewCommand<CheckoutView>("setChosenPaymentMethod", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setChosenPaymentMethod(paymentMethod)
        }
    }

    inner class ShowPaymentNotSelectedCommand: ViewCommand<CheckoutView>("showPaymentNotSelected", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showPaymentNotSelected()
        }
    }

    /**
     * After its first successful delivery, afterApply removes this command from the queue.
     */
    inner class ShowPaymentsBottomSheetCommand: ViewCommand<CheckoutView>("showPaymentsBottomSheet", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showPaymentsBottomSheet()
        }
    }

    /**
     * Stores both values so that apply can repeat setBuyButtonState with the pair from one call.
     */
    inner class SetBuyButtonStateCommand(val needLogin: Boolean, val priceString: String): ViewCommand<CheckoutView>("setBuyButtonState", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setBuyButtonState(needLogin, priceString)
        }
    }

    inner class ShowClearItemsDialogCommand: ViewCommand<CheckoutView>("showClearItemsDialog", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showClearItemsDialog()
        }
    }

    /**
     * Both flags are held as vals and passed to showAuth in their original order.
     */
    inner class ShowAuthCommand(val returnToCart: Boolean, val payCart: Boolean): ViewCommand<CheckoutView>("showAuth", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showAuth(returnToCart, payCart)
        }
    }

    inner class ShowEmptyCheckoutStateCommand: ViewCommand<CheckoutView>("showEmptyCheckoutState", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showEmptyCheckoutState()
        }
    }

    inner class ShowNotChosenDeliveryStateCommand: ViewCommand<CheckoutView>("showNotChosenDeliveryState", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showNotChosenDeliveryState()
        }
    }

    /**
     * Captures the model and city name as a pair for apply.
     */
    inner class SetCheckoutDataCommand(val checkoutModel: CheckoutModel, val currentCityName: String): ViewCommand<CheckoutView>("setCheckoutData", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setCheckoutData(checkoutModel, currentCityName)
        }
    }

    /**
     * Holds the list reference and currency symbol exactly as they were passed.
     */
    inner class UpdateCartItemsListCommand(val newCartItems: List<CartItem>, val currencySymbol: String): ViewCommand<CheckoutView>("updateCartItemsList", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.updateCartItemsList(newCartItems, currencySymbol)
        }
    }

    inner class SetDeliveryTimeCommand(val interval: String): ViewCommand<CheckoutView>("setDeliveryTime", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setDeliveryTime(interval)
        }
    }

    inner class SetClickCollectTimeCommand(val interval: String): ViewCommand<CheckoutView>("setClickCollectTime", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setClickCollectTime(interval)
        }
    }

    /**
     * Holds all four delivery cost values, which apply passes in the order actualCost,
     * originalCost, currencySymbol, isLadderAvailable.
     */
    inner class SetDeliveryCostCommand(val actualCost: Int, val originalCost: Int, val currencySymbol: String, val isLadderAvailable: Boolean): ViewCommand<CheckoutView>("setDeliveryCost", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setDeliveryCost(actualCost, originalCost, currencySymbol, isLadderAvailable)
        }
    }

    inner class UpdateDeliveryLadderViewCommand(val data: DeliveryModel): ViewCommand<CheckoutView>("updateDeliveryLadderView", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.updateDeliveryLadderView(data)
        }
    }

    inner class ShowInactiveItemsMessageCommand: ViewCommand<CheckoutView>("showInactiveItemsMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showInactiveItemsMessage()
        }
    }

    inner class HideInactiveItemsMessageCommand: ViewCommand<CheckoutView>("hideInactiveItemsMessage", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.hideInactiveItemsMessage()
        }
    }

    /**
     * The captured model is delivered once, and the command is then dropped.
     */
    inner class ShowInactiveOrderViewCommand(val inactiveDeliveryModel: InactiveDeliveryModel): ViewCommand<CheckoutView>("showInactiveOrderView", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showInactiveOrderView(inactiveDeliveryModel)
        }
    }

    inner class HideInactiveOrderViewCommand: ViewCommand<CheckoutView>("hideInactiveOrderView", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.hideInactiveOrderView()
        }
    }

    inner class ShowCheckoutErrorAlertCommand(val errorRes: Int): ViewCommand<CheckoutView>("showCheckoutErrorAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showCheckoutErrorAlert(errorRes)
        }
    }

    /**
     * Stores showPayButton explicitly, since commands cannot rely on the interface default.
     */
    inner class ShowSelectTimeModalCommand(val showPayButton: Boolean): ViewCommand<CheckoutView>("showSelectTimeModal", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showSelectTimeModal(showPayButton)
        }
    }

    /**
     * The visibility flag is replayed as captured under AddToEndSingleStrategy.
     */
    inner class ShowRecommendedItemsCommand(val isVisible: Boolean): ViewCommand<CheckoutView>("showRecommendedItems", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showRecommendedItems(isVisible)
        }
    }

    inner class ShowPaymentScreenCommand: ViewCommand<CheckoutView>("showPaymentScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showPaymentScreen()
        }
    }

    /**
     * One-shot, so a promo error reaches the views once and is then removed.
     */
    inner class SetPromoCodeErrorCommand(val errorMessageRes: Int): ViewCommand<CheckoutView>("setPromoCodeError", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setPromoCodeError(errorMessageRes)
        }
    }

    inner class SetPromoCodeNeedAuthorizeCommand(val promo: String): ViewCommand<CheckoutView>("setPromoCodeNeedAuthorize", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.setPromoCodeNeedAuthorize(promo)
        }
    }

    inner class ShowPromoAppliedCommand: ViewCommand<CheckoutView>("showPromoApplied", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showPromoApplied()
        }
    }

    /**
     * AddToEndSingleStrategy is chosen here, with no annotation shown on CheckoutView, so this
     * class alone decides that the call is replayed.
     */
    inner class ShowReviewWindowCommand: ViewCommand<CheckoutView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showReviewWindow()
        }
    }

    /**
     * One-shot, so the message is not shown again to views that attach later.
     */
    inner class ShowMessageCommand(val message: String): ViewCommand<CheckoutView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showMessage(message)
        }
    }


    /**
     * showSuccessIcon keeps its nullable type, so apply forwards null unchanged.
     */
    inner class ShowInfoToastCommand(val messageRes: Int, val showSuccessIcon: Int?): ViewCommand<CheckoutView>("showInfoToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showInfoToast(messageRes, showSuccessIcon)
        }
    }

    /**
     * One-shot error toast that keeps both the resource id and the isFatalError flag.
     */
    inner class ShowErrorToastCommand(val errorMessageRes: Int, val isFatalError: Boolean): ViewCommand<CheckoutView>("showErrorToast", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: CheckoutView) {
            mvpView.showErrorToast(errorMessageRes, isFatalError)
        }
    }

    /**
     * Takes the same steps as the other forwarding methods, written as a for loop instead of
     * forEach. The early return still leaves the command queued when no view is attached.
     */
    override fun showMessageToast(title: String, message: String?) {
        val command = ShowMessageToastCommand(title, message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showMessageToast(title, message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * One-shot, and message may be null. apply passes both values exactly as they were captured.
     */
    inner class ShowMessageToastCommand(val title: String, val message: String?) :
        ViewCommand<CheckoutView>("showMessageToast", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckoutView) {
            view.showMessageToast(title, message)
        }
    }
}

/*
 * Records every CheckoutView call from the presenter as a Moxy command and forwards it to each
 * attached view, so a view that attaches later gets the screen rebuilt by replaying the queue.
 * Each method builds its command, passes it to mViewCommands.beforeApply, calls the attached views
 * directly, then calls afterApply. The queue in mViewCommands is the state all methods share. The
 * inner command classes pair a method tag with a strategy class and re-invoke that method in apply
 * during replay. Some overrides come from BaseView, the only supertype of CheckoutView.
 */
package com.cymero.modules.checkout.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.modules.checkout.domain.models.CartItem
import com.cymero.modules.checkout.domain.models.CheckoutModel
import com.cymero.modules.checkout.domain.models.delivery.DeliveryModel
import com.cymero.modules.checkout.domain.models.delivery.InactiveDeliveryModel
import com.cymero.modules.checkout.domain.models.payment.PaymentMethodModel

// Each call is recorded as a command first, so views attached later get it replayed by its strategy.
class `CheckoutView$$State` : MvpViewState<CheckoutView>(), CheckoutView {

    /**
     * Every override below follows these same four steps. The step comments here hold for all of
     * them.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand()
        // The strategy queues the command before any view sees it. Under AddToEndSingleStrategy it
        // also removes an earlier command of the same class.
        mViewCommands.beforeApply(command)

        // With no view attached, the method returns here and skips afterApply. The command then
        // stays queued and is applied when a view attaches.
        if (mViews == null || mViews.isEmpty()) return

        // Attached views get the direct call, not command.apply. apply is used only when the queue
        // is replayed.
        for (view in mViews) {
            view.showLoading()
        }

        // afterApply runs only after delivery. For OneExecutionStateStrategy commands this step
        // removes them, so a delivered one-shot is never replayed.
        mViewCommands.afterApply(command)
    }

    /**
     * The show and hide blocking-loader commands replace only their own class. Calls show, hide,
     * show leave hide then show queued, so a replayed view ends with the loader shown.
     */
    override fun showBlockingLoader() {
        val command = ShowBlockingLoaderCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showBlockingLoader()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideBlockingLoader() {
        val command = HideBlockingLoaderCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideBlockingLoader()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Its command class differs from ShowClearItemsDialogCommand, so queuing it does not remove a
     * queued dialog command. Both replay in the order they were last called.
     */
    override fun hideClearCartAlert() {
        val command = HideClearCartAlertCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideClearCartAlert()
        }

        mViewCommands.afterApply(command)
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command takes no arguments. AddToEndSingleStrategy keeps one copy, however often this is
     * called.
     */
    override fun disablePaymentLayout() {
        val command = DisablePaymentLayoutCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.disablePaymentLayout()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-shot: with a view attached, afterApply removes it at once.
     */
    override fun showInactiveItems() {
        val command = ShowInactiveItemsCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showInactiveItems()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command stores the paymentMethod reference it is given; no copy is made here.
     */
    override fun setChosenPaymentMethod(paymentMethod: PaymentMethodModel) {
        val command = SetChosenPaymentMethodCommand(paymentMethod)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setChosenPaymentMethod(paymentMethod)
        }

        mViewCommands.afterApply(command)
    }

    override fun showPaymentNotSelected() {
        val command = ShowPaymentNotSelectedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showPaymentNotSelected()
        }

        mViewCommands.afterApply(command)
    }

    override fun showPaymentsBottomSheet() {
        val command = ShowPaymentsBottomSheetCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showPaymentsBottomSheet()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: calls (true, "A") then (false, "B") leave only the second command queued, so a view
     * that attaches later gets needLogin false and price "B".
     */
    override fun setBuyButtonState(needLogin: Boolean, priceString: String) {
        val command = SetBuyButtonStateCommand(needLogin, priceString)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setBuyButtonState(needLogin, priceString)
        }

        mViewCommands.afterApply(command)
    }

    override fun showClearItemsDialog() {
        val command = ShowClearItemsDialogCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showClearItemsDialog()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: showAuth(true, false) with no view attached stays queued. The next view to attach
     * opens auth with those flags once, and the command is then removed.
     */
    override fun showAuth(returnToCart: Boolean, payCart: Boolean) {
        val command = ShowAuthCommand(returnToCart, payCart)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showAuth(returnToCart, payCart)
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyCheckoutState() {
        val command = ShowEmptyCheckoutStateCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showEmptyCheckoutState()
        }

        mViewCommands.afterApply(command)
    }

    override fun showNotChosenDeliveryState() {
        val command = ShowNotChosenDeliveryStateCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showNotChosenDeliveryState()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Replaces any earlier SetDeliveryCost-independent checkout data command; only the newest
     * model and city pair is replayed.
     */
    override fun setCheckoutData(checkoutModel: CheckoutModel, currentCityName: String) {
        val command = SetCheckoutDataCommand(checkoutModel, currentCityName)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setCheckoutData(checkoutModel, currentCityName)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps the list reference it was given, not a copy made here.
     */
    override fun updateCartItemsList(newCartItems: List<CartItem>, currencySymbol: String) {
        val command = UpdateCartItemsListCommand(newCartItems, currencySymbol)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.updateCartItemsList(newCartItems, currencySymbol)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Delivery time and click-collect time are separate command classes, so the latest interval of
     * each is replayed independently.
     */
    override fun setDeliveryTime(interval: String) {
        val command = SetDeliveryTimeCommand(interval)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setDeliveryTime(interval)
        }

        mViewCommands.afterApply(command)
    }

    override fun setClickCollectTime(interval: String) {
        val command = SetClickCollectTimeCommand(interval)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setClickCollectTime(interval)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: setDeliveryCost(300, 500, sym, true) then setDeliveryCost(0, 500, sym, false) leave
     * only the second command queued. Replay shows actual 0, original 500 and no ladder.
     */
    override fun setDeliveryCost(
        actualCost: Int,
        originalCost: Int,
        currencySymbol: String,
        isLadderAvailable: Boolean
    ) {
        val command = SetDeliveryCostCommand(actualCost, originalCost, currencySymbol, isLadderAvailable)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setDeliveryCost(actualCost, originalCost, currencySymbol, isLadderAvailable)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Only the newest DeliveryModel is kept for replay.
     */
    override fun updateDeliveryLadderView(data: DeliveryModel) {
        val command = UpdateDeliveryLadderViewCommand(data)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.updateDeliveryLadderView(data)
        }

        mViewCommands.afterApply(command)
    }

    override fun showInactiveItemsMessage() {
        val command = ShowInactiveItemsMessageCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showInactiveItemsMessage()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-shot, like hideInactiveOrderView. With no view attached, both stay queued and are
     * applied in call order at the next attach.
     */
    override fun showInactiveOrderView(inactiveDeliveryModel: InactiveDeliveryModel) {
        val command = ShowInactiveOrderViewCommand(inactiveDeliveryModel)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showInactiveOrderView(inactiveDeliveryModel)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * If it is queued after showInactiveOrderView while no view is attached, replay shows the
     * order view and then hides it, and both commands are then removed.
     */
    override fun hideInactiveOrderView() {
        val command = HideInactiveOrderViewCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.hideInactiveOrderView()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * errorRes is passed on unchanged as an Int.
     */
    override fun showCheckoutErrorAlert(errorRes: Int) {
        val command = ShowCheckoutErrorAlertCommand(errorRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showCheckoutErrorAlert(errorRes)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * No default is allowed on this override, so showPayButton always arrives explicit, or as
     * false from interface callers that omit it.
     */
    override fun showSelectTimeModal(showPayButton: Boolean) {
        val command = ShowSelectTimeModalCommand(showPayButton)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showSelectTimeModal(showPayButton)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Example: true then false leaves only the false command, so a view that attaches later hides
     * the recommended items.
     */
    override fun showRecommendedItems(isVisible: Boolean) {
        val command = ShowRecommendedItemsCommand(isVisible)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showRecommendedItems(isVisible)
        }

        mViewCommands.afterApply(command)
    }

    override fun showPaymentScreen() {
        val command = ShowPaymentScreenCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showPaymentScreen()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The Int is forwarded unchanged, and the error is shown only once.
     */
    override fun setPromoCodeError(errorMessageRes: Int) {
        val command = SetPromoCodeErrorCommand(errorMessageRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setPromoCodeError(errorMessageRes)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The promo string is stored as given and delivered once.
     */
    override fun setPromoCodeNeedAuthorize(promo: String) {
        val command = SetPromoCodeNeedAuthorizeCommand(promo)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setPromoCodeNeedAuthorize(promo)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Button state and button text are separate commands, so each keeps its own latest value on
     * replay.
     */
    override fun updateEmailBtnState(isActive: Boolean) {
        val command = UpdateEmailBtnStateCommand(isActive)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.updateEmailBtnState(isActive)
        }

        mViewCommands.afterApply(command)
    }

    override fun setEmailBtnText(text: String) {
        val command = SetEmailBtnTextCommand(text)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setEmailBtnText(text)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One-shot, so the applied notice is not repeated on reattach.
     */
    override fun showPromoApplied() {
        val command = ShowPromoAppliedCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showPromoApplied()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Comes from BaseView, not from CheckoutView's own declarations. Its command uses
     * AddToEndSingleStrategy, so the latest call is replayed to each new view.
     */
    override fun showReviewWindow() {
        val command = ShowReviewWindowCommand()
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showReviewWindow()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This and the three toast methods below also come from BaseView. All four use
     * OneExecutionStateStrategy commands.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }


    /**
     * showIconRes may be null. It is stored as given and passed unchanged to the view, both
     * directly and on replay.
     */
    override fun showInfoToast(messageRes: Int, showIconRes: Int?) {
        val command = ShowInfoToastCommand(messageRes, showIconRes)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showInfoToast(messageRes, showIconRes)
        }

        mViewCommands.afterApply(command)
    }

    override fun showErrorToast(errorMessageRes: Int, isFatalError: Boolean) {
        val command = ShowErrorToastCommand(errorMessageRes, isFatalError)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * details may be null and is passed through as is.
     */
    override fun showMessageToast(message: String, details: String?) {
        val command = ShowMessageToastCommand(message, details)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.showMessageToast(message, details)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each command stores its method's arguments, a tag naming the method, and the strategy class
     * that decides whether it survives in the queue. apply re-invokes the method with the stored
     * arguments during replay.
     */
    inner class ShowMessageToastCommand(
        val message: String,
        val details: String?
    ) : ViewCommand<CheckoutView>("showMessageToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showMessageToast(message, details)
        }
    }

    inner class ShowErrorToastCommand(
        val errorMessageRes: Int,
        val isFatalError: Boolean
    ) : ViewCommand<CheckoutView>("showErrorToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showErrorToast(errorMessageRes, isFatalError)
        }
    }

    inner class ShowInfoToastCommand(
        val messageRes: Int,
        val showIconRes: Int?
    ) : ViewCommand<CheckoutView>("showInfoToast", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showInfoToast(messageRes, showIconRes)
        }
    }


    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<CheckoutView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showMessage(message)
        }
    }

    /**
     * AddToEndSingleStrategy here, unlike the one-shot BaseView messages around it.
     */
    inner class ShowReviewWindowCommand : ViewCommand<CheckoutView>("showReviewWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showReviewWindow()
        }
    }

    /**
     * No fields: the command only re-invokes showPromoApplied.
     */
    inner class ShowPromoAppliedCommand : ViewCommand<CheckoutView>("showPromoApplied", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showPromoApplied()
        }
    }

    inner class SetEmailBtnTextCommand(
        val text: String
    ) : ViewCommand<CheckoutView>("setEmailBtnText", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.setEmailBtnText(text)
        }
    }

    inner class UpdateEmailBtnStateCommand(
        val isActive: Boolean
    ) : ViewCommand<CheckoutView>("updateEmailBtnState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.updateEmailBtnState(isActive)
        }
    }

    inner class SetPromoCodeNeedAuthorizeCommand(
        val promo: String
    ) : ViewCommand<CheckoutView>("setPromoCodeNeedAuthorize", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.setPromoCodeNeedAuthorize(promo)
        }
    }

    inner class SetPromoCodeErrorCommand(
        val errorMessageRes: Int
    ) : ViewCommand<CheckoutView>("setPromoCodeError", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.setPromoCodeError(errorMessageRes)
        }
    }

    inner class ShowPaymentScreenCommand : ViewCommand<CheckoutView>("showPaymentScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showPaymentScreen()
        }
    }

    inner class ShowRecommendedItemsCommand(
        val isVisible: Boolean
    ) : ViewCommand<CheckoutView>("showRecommendedItems", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showRecommendedItems(isVisible)
        }
    }

    /**
     * Stores the already-resolved flag, so replay passes exactly what the presenter chose.
     */
    inner class ShowSelectTimeModalCommand(
        val showPayButton: Boolean
    ) : ViewCommand<CheckoutView>("showSelectTimeModal", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showSelectTimeModal(showPayButton)
        }
    }

    /**
     * Delivered once, then removed by afterApply.
     */
    inner class ShowCheckoutErrorAlertCommand(
        val errorRes: Int
    ) : ViewCommand<CheckoutView>("showCheckoutErrorAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showCheckoutErrorAlert(errorRes)
        }
    }

    inner class HideInactiveOrderViewCommand : ViewCommand<CheckoutView>("hideInactiveOrderView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.hideInactiveOrderView()
        }
    }

    inner class ShowInactiveOrderViewCommand(
        val inactiveDeliveryModel: InactiveDeliveryModel
    ) : ViewCommand<CheckoutView>("showInactiveOrderView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showInactiveOrderView(inactiveDeliveryModel)
        }
    }

    inner class ShowInactiveItemsMessageCommand : ViewCommand<CheckoutView>("showInactiveItemsMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showInactiveItemsMessage()
        }
    }

    inner class UpdateDeliveryLadderViewCommand(
        val data: DeliveryModel
    ) : ViewCommand<CheckoutView>("updateDeliveryLadderView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.updateDeliveryLadderView(data)
        }
    }

    /**
     * The four fields are kept together, so replay restores one consistent cost display.
     */
    inner class SetDeliveryCostCommand(
        val actualCost: Int,
        val originalCost: Int,
        val currencySymbol: String,
        val isLadderAvailable: Boolean
    ) : ViewCommand<CheckoutView>("setDeliveryCost", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.setDeliveryCost(actualCost, originalCost, currencySymbol, isLadderAvailable)
        }
    }

    inner class SetClickCollectTimeCommand(
        val interval: String
    ) : ViewCommand<CheckoutView>("setClickCollectTime", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.setClickCollectTime(interval)
        }
    }

    inner class SetDeliveryTimeCommand(
        val interval: String
    ) : ViewCommand<CheckoutView>("setDeliveryTime", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.setDeliveryTime(interval)
        }
    }

    /**
     * Holds the same list reference that was passed to updateCartItemsList.
     */
    inner class UpdateCartItemsListCommand(
        val newCartItems: List<CartItem>,
        val currencySymbol: String
    ) : ViewCommand<CheckoutView>("updateCartItemsList", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.updateCartItemsList(newCartItems, currencySymbol)
        }
    }

    inner class SetCheckoutDataCommand(
        val checkoutModel: CheckoutModel,
        val currentCityName: String
    ) : ViewCommand<CheckoutView>("setCheckoutData", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.setCheckoutData(checkoutModel, currentCityName)
        }
    }

    /**
     * ShowNotChosenDeliveryStateCommand and ShowEmptyCheckoutStateCommand are separate classes, so
     * neither removes the other from the queue.
     */
    inner class ShowNotChosenDeliveryStateCommand : ViewCommand<CheckoutView>("showNotChosenDeliveryState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showNotChosenDeliveryState()
        }
    }

    inner class ShowEmptyCheckoutStateCommand : ViewCommand<CheckoutView>("showEmptyCheckoutState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showEmptyCheckoutState()
        }
    }

    inner class ShowAuthCommand(
        val returnToCart: Boolean,
        val payCart: Boolean
    ) : ViewCommand<CheckoutView>("showAuth", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showAuth(returnToCart, payCart)
        }
    }

    /**
     * AddToEndSingleStrategy keeps it after delivery, so replay shows the dialog again to each new
     * view.
     */
    inner class ShowClearItemsDialogCommand : ViewCommand<CheckoutView>("showClearItemsDialog", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showClearItemsDialog()
        }
    }

    inner class SetBuyButtonStateCommand(
        val needLogin: Boolean,
        val priceString: String
    ) : ViewCommand<CheckoutView>("setBuyButtonState", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.setBuyButtonState(needLogin, priceString)
        }
    }

    /**
     * One-shot, so the bottom sheet opens only on the delivery that consumes it.
     */
    inner class ShowPaymentsBottomSheetCommand : ViewCommand<CheckoutView>("showPaymentsBottomSheet", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showPaymentsBottomSheet()
        }
    }

    inner class ShowPaymentNotSelectedCommand : ViewCommand<CheckoutView>("showPaymentNotSelected", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showPaymentNotSelected()
        }
    }

    inner class SetChosenPaymentMethodCommand(
        val paymentMethod: PaymentMethodModel
    ) : ViewCommand<CheckoutView>("setChosenPaymentMethod", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.setChosenPaymentMethod(paymentMethod)
        }
    }

    inner class ShowInactiveItemsCommand : ViewCommand<CheckoutView>("showInactiveItems", OneExecutionStateStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showInactiveItems()
        }
    }

    inner class DisablePaymentLayoutCommand : ViewCommand<CheckoutView>("disablePaymentLayout", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.disablePaymentLayout()
        }
    }

    /**
     * Being a separate class from ShowLoadingCommand, it does not remove that command. Their
     * relative order in the queue decides the final loader state.
     */
    inner class HideLoadingCommand : ViewCommand<CheckoutView>("hideLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.hideLoading()
        }
    }

    inner class HideClearCartAlertCommand : ViewCommand<CheckoutView>("hideClearCartAlert", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.hideClearCartAlert()
        }
    }

    inner class HideBlockingLoaderCommand : ViewCommand<CheckoutView>("hideBlockingLoader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.hideBlockingLoader()
        }
    }

    inner class ShowBlockingLoaderCommand : ViewCommand<CheckoutView>("showBlockingLoader", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showBlockingLoader()
        }
    }

    /**
     * Re-queued at the end on each call, dropping its earlier copy, so it replays after any older
     * HideLoadingCommand.
     */
    inner class ShowLoadingCommand : ViewCommand<CheckoutView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(view: CheckoutView) {
            view.showLoading()
        }
    }
}

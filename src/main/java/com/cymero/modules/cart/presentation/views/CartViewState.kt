package com.cymero.modules.cart.presentation.views

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.cymero.model.Currency
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.delivery.DeliveryModel
import com.cymero.model.cart.delivery.InactiveDeliveryModel
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.model.one_ruble_promo.ui.OneRubleCartModel
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue

/**
 * View state that sits between the presenter and any number of attached CartView instances. Each
 * override follows the same steps: build a command, record it, forward the call to every attached
 * view, then let the strategy finish with it.
 */
class `CartView$$State` : MvpViewState<CartView>(), CartView {

	override fun showMessage(message: String?) {
		throw NullPointerException()
	}

	override fun showClearItemsDialog() {
		// The command captures the arguments now, so a view attached later receives exactly what
		// this call received.
		val command = ShowClearItemsDialogCommand()
		// The command is recorded before the no-view check. This way a call made while no view is
		// attached is still kept and delivered on attach, and a one-shot command is not lost.
		viewCommands.beforeApply(command)
		// With no view attached the command stays recorded, and afterApply is not reached for it.
		if (hasNotView()) {
			return
		}
		// Every attached view receives the call directly. Replay through the recorded command is
		// only for views that attach later.
		for (view in views) {
			view.showClearItemsDialog()
		}
		// Runs after delivery, so a one-shot command can be dropped once it has reached the
		// current views.
		viewCommands.afterApply(command)
	}

	override fun showTakeawayDriveDialog() {
		val command = ShowTakeawayDriveDialogCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showTakeawayDriveDialog()
		}
		viewCommands.afterApply(command)
	}

	override fun changeTakeawayDriveState(title: String, message: String, isDialogShowing: Boolean, shouldShowDialog: Boolean) {
		val command = ChangeTakeawayDriveStateCommand(title, message, isDialogShowing)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.changeTakeawayDriveState(title, message, isDialogShowing, true)
		}
		viewCommands.afterApply(command)
	}

	override fun setCartData(cartModel: CartModel, emailToggleState: Boolean, emailText: String, shouldShowEmailAlert: Boolean) {
		// Argument order matches the command's constructor: cart, receipt toggle, email text and
		// alert flag.
		val command = SetCartDataCommand(cartModel, emailToggleState, emailText, shouldShowEmailAlert)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.setCartData(cartModel, emailToggleState, emailText, shouldShowEmailAlert)
		}
		viewCommands.afterApply(command)
	}

	override fun updateCartItemsList(items: List<CartItem>, currency: Currency) {
		// The items list is passed by reference into the command. Whatever the caller holds at
		// replay time is what a reattached view sees.
		val command = UpdateCartItemsListCommand(items, currency)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.updateCartItemsList(items, currency)
		}
		viewCommands.afterApply(command)
	}

	override fun updateDeliveryLadderView(deliveryModel: DeliveryModel) {
		val command = UpdateDeliveryLadderViewCommand(deliveryModel)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.updateDeliveryLadderView(deliveryModel)
		}
		viewCommands.afterApply(command)
	}

	override fun setDeliveryCost(value: Int, newValue: Int, currency: Currency, needToShowToast: Boolean) {
		// All four arguments are stored, so needToShowToast is replayed as well for a view that
		// attaches later.
		val command = SetDeliveryCostCommand(value, newValue, currency, needToShowToast)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.setDeliveryCost(value, newValue, currency, needToShowToast)
		}
		viewCommands.afterApply(command)
	}

	override fun setDeliveryTime(time: String) {
		val command = SetDeliveryTimeCommand(time)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.setDeliveryTime(time)
		}
		viewCommands.afterApply(command)
	}

	override fun setClickCollectTime(date: String, isShowClickCollectWarning: Boolean) {
		// The date and the warning flag are stored together and always replay as a pair.
		val command = SetClickCollectTimeCommand(date, isShowClickCollectWarning)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.setClickCollectTime(date, isShowClickCollectWarning)
		}
		viewCommands.afterApply(command)
	}

	override fun showDistanceLabel(format: String, state: DistanceStates, value: DistanceValue) {
		val command = ShowDistanceLabelCommand(format, state, value)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showDistanceLabel(format, state, value)
		}
		viewCommands.afterApply(command)
	}

	override fun showInactiveItems() {
		val command = ShowInactiveItemsCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showInactiveItems()
		}
		viewCommands.afterApply(command)
	}

	override fun showInactiveItemsMessage() {
		val command = ShowInactiveItemsMessageCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showInactiveItemsMessage()
		}
		viewCommands.afterApply(command)
	}

	override fun showLoading() {
		val command = ShowLoadingCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showLoading()
		}
		viewCommands.afterApply(command)
	}

	override fun hideLoading() {
		val command = HideLoadingCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.hideLoading()
		}
		viewCommands.afterApply(command)
	}

	override fun showBlockingLoader() {
		val command = ShowBlockingLoaderCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showBlockingLoader()
		}
		viewCommands.afterApply(command)
	}

	override fun hideBlockingLoader() {
		val command = HideBlockingLoaderCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.hideBlockingLoader()
		}
		viewCommands.afterApply(command)
	}

	override fun showReceiptConfirmationBottomSheet() {
		val command = ShowReceiptConfirmationBottomSheetCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showReceiptConfirmationBottomSheet()
		}
		viewCommands.afterApply(command)
	}

	override fun showCartErrorAlert(code: Int) {
		// A one-shot command. The code is delivered to current views, or kept until the next view
		// attaches, and then dropped.
		val command = ShowCartErrorAlertCommand(code)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showCartErrorAlert(code)
		}
		viewCommands.afterApply(command)
	}

	override fun showPromoApplied() {
		val command = ShowPromoAppliedCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showPromoApplied()
		}
		viewCommands.afterApply(command)
	}

	override fun setPromoCodeError(code: Int) {
		val command = SetPromoCodeErrorCommand(code)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.setPromoCodeError(code)
		}
		viewCommands.afterApply(command)
	}

	override fun setPromoCodeNeedAuthorize(promoCode: String) {
		val command = SetPromoCodeNeedAuthorizeCommand(promoCode)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.setPromoCodeNeedAuthorize(promoCode)
		}
		viewCommands.afterApply(command)
	}

	override fun setPromoCodeNotFoundState(code: Int, promoCode: String) {
		// The command takes promoCode first and code second, the reverse of this method's
		// parameters. Its apply swaps them back.
		val command = SetPromoCodeNotFoundStateCommand(promoCode, code)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.setPromoCodeNotFoundState(code, promoCode)
		}
		viewCommands.afterApply(command)
	}

	override fun setPromoUnavailableByLoyalty(promoCode: String) {
		val command = SetPromoUnavailableByLoyaltyCommand(promoCode)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.setPromoUnavailableByLoyalty(promoCode)
		}
		viewCommands.afterApply(command)
	}

	override fun updateEmailBtnState(visible: Boolean) {
		val command = UpdateEmailBtnStateCommand(visible)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.updateEmailBtnState(visible)
		}
		viewCommands.afterApply(command)
	}

	override fun updateCartEmailText(visible: Boolean) {
		val command = UpdateCartEmailTextCommand(visible)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.updateCartEmailText(visible)
		}
		viewCommands.afterApply(command)
	}

	override fun updateCartEmailVisibility(visible: Boolean) {
		val command = UpdateCartEmailVisibilityCommand(visible)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.updateCartEmailVisibility(visible)
		}
		viewCommands.afterApply(command)
	}

	override fun updateEmailState(visible: Boolean) {
		val command = UpdateEmailStateCommand(visible)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.updateEmailState(visible)
		}
		viewCommands.afterApply(command)
	}

	override fun updateReceiptToEmailState(enabled: Boolean) {
		val command = UpdateReceiptToEmailStateCommand(enabled)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.updateReceiptToEmailState(enabled)
		}
		viewCommands.afterApply(command)
	}

	override fun updateReceiptToEmailToggle(state: Boolean) {
		val command = UpdateReceiptToEmailToggleCommand(state)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.updateReceiptToEmailToggle(state)
		}
		viewCommands.afterApply(command)
	}

	override fun setEmailBtnText(text: String) {
		val command = SetEmailBtnTextCommand(text)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.setEmailBtnText(text)
		}
		viewCommands.afterApply(command)
	}

	override fun hideClearCartAlert() {
		val command = HideClearCartAlertCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.hideClearCartAlert()
		}
		viewCommands.afterApply(command)
	}

	override fun showPaymentNotSelected() {
		val command = ShowPaymentNotSelectedCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showPaymentNotSelected()
		}
		viewCommands.afterApply(command)
	}

	override fun setChosenPaymentMethod(paymentMethod: PaymentMethodModel) {
		val command = SetChosenPaymentMethodCommand(paymentMethod)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.setChosenPaymentMethod(paymentMethod)
		}
		viewCommands.afterApply(command)
	}

	override fun disablePaymentLayout() {
		val command = DisablePaymentLayoutCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.disablePaymentLayout()
		}
		viewCommands.afterApply(command)
	}

	override fun hidePayment() {
		val command = HidePaymentCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.hidePayment()
		}
		viewCommands.afterApply(command)
	}

	override fun showPaymentsBottomSheet() {
		val command = ShowPaymentsBottomSheetCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showPaymentsBottomSheet()
		}
		viewCommands.afterApply(command)
	}

	override fun setBuyButtonState(text: String, enabled: Boolean) {
		// The command takes enabled before text, the reverse of this method's parameters. Its
		// apply restores the order the view expects.
		val command = SetBuyButtonStateCommand(enabled, text)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.setBuyButtonState(text, enabled)
		}
		viewCommands.afterApply(command)
	}

	override fun showLoyaltySection() {
		val command = ShowLoyaltySectionCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showLoyaltySection()
		}
		viewCommands.afterApply(command)
	}

	override fun updateLoyaltyPoints(points: Int) {
		val command = UpdateLoyaltyPointsCommand(points)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.updateLoyaltyPoints(points)
		}
		viewCommands.afterApply(command)
	}

	override fun showLoyaltyDefault() {
		val command = ShowLoyaltyDefaultCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showLoyaltyDefault()
		}
		viewCommands.afterApply(command)
	}

	override fun showLoyaltyWrongDeliveryType() {
		val command = ShowLoyaltyWrongDeliveryTypeCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showLoyaltyWrongDeliveryType()
		}
		viewCommands.afterApply(command)
	}

	override fun hasLoyaltyProductsInCart(hasLoyaltyProductsInCart: Boolean) {
		val command = HasLoyaltyProductsInCartCommand(hasLoyaltyProductsInCart)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.hasLoyaltyProductsInCart(hasLoyaltyProductsInCart)
		}
		viewCommands.afterApply(command)
	}

	override fun hideLoyaltySection() {
		val command = HideLoyaltySectionCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.hideLoyaltySection()
		}
		viewCommands.afterApply(command)
	}

	override fun showInfoToast(messageId: Int, messageArg: Int?) {
		// messageArg may be null. It is stored and forwarded unchanged.
		val command = ShowInfoToastCommand(messageId, messageArg)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showInfoToast(messageId, messageArg)
		}
		viewCommands.afterApply(command)
	}

	override fun showErrorToast(messageId: Int, shouldShowAsDialog: Boolean) {
		// Error toasts are one-shot, so a recreated view does not repeat them.
		val command = ShowErrorToastCommand(messageId, shouldShowAsDialog)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showErrorToast(messageId, shouldShowAsDialog)
		}
		viewCommands.afterApply(command)
	}

	override fun showMessageToast(title: String, msg: String) {
		val command = ShowMessageToastCommand(title, msg)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showMessageToast(title, msg)
		}
		viewCommands.afterApply(command)
	}

	override fun showInactiveOrderView(inactiveDelivery: InactiveDeliveryModel) {
		val command = ShowInactiveOrderViewCommand(inactiveDelivery)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showInactiveOrderView(inactiveDelivery)
		}
		viewCommands.afterApply(command)
	}

	override fun hideInactiveOrderView() {
		val command = HideInactiveOrderViewCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.hideInactiveOrderView()
		}
		viewCommands.afterApply(command)
	}

	override fun showNotChosenDeliveryState() {
		val command = ShowNotChosenDeliveryStateCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showNotChosenDeliveryState()
		}
		viewCommands.afterApply(command)
	}

	override fun showChickenClubClosedError() {
		val command = ShowChickenClubClosedErrorCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showChickenClubClosedError()
		}
		viewCommands.afterApply(command)
	}

	override fun showEmptyCartState() {
		val command = ShowEmptyCartStateCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showEmptyCartState()
		}
		viewCommands.afterApply(command)
	}

	override fun updateOneRublePromoSection(promoList: List<OneRubleCartModel>) {
		// The list reference is stored as is. An empty list is recorded and delivered like any
		// other value.
		val command = UpdateOneRublePromoSectionCommand(promoList)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.updateOneRublePromoSection(promoList)
		}
		viewCommands.afterApply(command)
	}

	override fun showSelectTimeModal(updateEnabled: Boolean) {
		val command = ShowSelectTimeModalCommand(updateEnabled)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showSelectTimeModal(updateEnabled)
		}
		viewCommands.afterApply(command)
	}

	override fun updateBindCardSwitch(switchActive: Boolean, isBinding: Boolean) {
		val command = UpdateBindCardSwitchCommand(switchActive, isBinding)
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.updateBindCardSwitch(switchActive, isBinding)
		}
		viewCommands.afterApply(command)
	}

	override fun showBrowserReceipt() {
		val command = ShowBrowserReceiptCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showBrowserReceipt()
		}
		viewCommands.afterApply(command)
	}

	override fun showReviewWindow() {
		val command = ShowReviewWindowCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) {
			return
		}
		for (view in views) {
			view.showReviewWindow()
		}
		viewCommands.afterApply(command)
	}

	inner class ShowMessageCommand protected constructor() : ViewCommand<CartView>(null, null) {
		override fun apply(mvpView: CartView) {
			throw NullPointerException()
		}
	}

	inner class ShowMessage1Command protected constructor() : ViewCommand<CartView>(null, null) {
		override fun apply(mvpView: CartView) {
			throw NullPointerException()
		}
	}

	/**
	 * The tag matches the interface method name. AddToEndSingleStrategy uses it to replace an
	 * earlier command for the same method.
	 */
	inner class ShowClearItemsDialogCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "showClearItemsDialog") {
		override fun apply(mvpView: CartView) {
			mvpView.showClearItemsDialog()
		}
	}

	inner class ShowTakeawayDriveDialogCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "showTakeawayDriveDialog") {
		override fun apply(mvpView: CartView) {
			mvpView.showTakeawayDriveDialog()
		}
	}

	inner class ChangeTakeawayDriveStateCommand(val dialogTitle: String, val dialogMessage: String, val isOpen: Boolean) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "changeTakeawayDriveState") {
		val isShowing: Boolean = true

		override fun apply(mvpView: CartView) {
			mvpView.changeTakeawayDriveState(dialogTitle, dialogMessage, isOpen, isShowing)
		}
	}

	/**
	 * Property names differ from the interface parameters, but their positions match setCartData
	 * one for one.
	 */
	inner class SetCartDataCommand(val cart: CartModel, val receiptEnabled: Boolean, val emailText: String, val emailVisible: Boolean) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "setCartData") {
		override fun apply(mvpView: CartView) {
			mvpView.setCartData(cart, receiptEnabled, emailText, emailVisible)
		}
	}

	inner class UpdateCartItemsListCommand(val items: List<CartItem>, val currency: Currency) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "updateCartItemsList") {
		override fun apply(mvpView: CartView) {
			mvpView.updateCartItemsList(items, currency)
		}
	}

	inner class UpdateDeliveryLadderViewCommand(val deliveryModel: DeliveryModel) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "updateDeliveryLadderView") {
		override fun apply(mvpView: CartView) {
			mvpView.updateDeliveryLadderView(deliveryModel)
		}
	}

	/**
	 * Only the most recent delivery cost is kept. An older value is removed from the view state
	 * when a new one is recorded.
	 */
	inner class SetDeliveryCostCommand(val value: Int, val newValue: Int, val currency: Currency, val needToShowToast: Boolean) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "setDeliveryCost") {
		override fun apply(mvpView: CartView) {
			mvpView.setDeliveryCost(value, newValue, currency, needToShowToast)
		}
	}

	inner class SetDeliveryTimeCommand(val time: String) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "setDeliveryTime") {
		override fun apply(mvpView: CartView) {
			mvpView.setDeliveryTime(time)
		}
	}

	inner class SetClickCollectTimeCommand(val date: String, val isShowClickCollectWarning: Boolean) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "setClickCollectTime") {
		override fun apply(mvpView: CartView) {
			mvpView.setClickCollectTime(date, isShowClickCollectWarning)
		}
	}

	inner class ShowDistanceLabelCommand(val format: String, val state: DistanceStates, val value: DistanceValue) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "showDistanceLabel") {
		override fun apply(mvpView: CartView) {
			mvpView.showDistanceLabel(format, state, value)
		}
	}

	/**
	 * One-shot. After it runs on a view it is removed, so it does not fire again on reattach.
	 */
	inner class ShowInactiveItemsCommand : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "showInactiveItems") {
		override fun apply(mvpView: CartView) {
			mvpView.showInactiveItems()
		}
	}

	inner class ShowInactiveItemsMessageCommand : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "showInactiveItemsMessage") {
		override fun apply(mvpView: CartView) {
			mvpView.showInactiveItemsMessage()
		}
	}

	/**
	 * The tag differs from HideLoadingCommand's tag, so the two do not replace each other. Replay
	 * applies whichever sequence is still recorded.
	 */
	inner class ShowLoadingCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "showLoading") {
		override fun apply(mvpView: CartView) {
			mvpView.showLoading()
		}
	}

	inner class HideLoadingCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "hideLoading") {
		override fun apply(mvpView: CartView) {
			mvpView.hideLoading()
		}
	}

	inner class ShowBlockingLoaderCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "showBlockingLoader") {
		override fun apply(mvpView: CartView) {
			mvpView.showBlockingLoader()
		}
	}

	inner class HideBlockingLoaderCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "hideBlockingLoader") {
		override fun apply(mvpView: CartView) {
			mvpView.hideBlockingLoader()
		}
	}

	inner class ShowReceiptConfirmationBottomSheetCommand : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "showReceiptConfirmationBottomSheet") {
		override fun apply(mvpView: CartView) {
			mvpView.showReceiptConfirmationBottomSheet()
		}
	}

	/**
	 * The stored errorCode is passed through unchanged. No range is checked here.
	 */
	inner class ShowCartErrorAlertCommand(val errorCode: Int) : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "showCartErrorAlert") {
		override fun apply(mvpView: CartView) {
			mvpView.showCartErrorAlert(errorCode)
		}
	}

	inner class ShowPromoAppliedCommand : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "showPromoApplied") {
		override fun apply(mvpView: CartView) {
			mvpView.showPromoApplied()
		}
	}

	inner class SetPromoCodeErrorCommand(val errorCode: Int) : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "setPromoCodeError") {
		override fun apply(mvpView: CartView) {
			mvpView.setPromoCodeError(errorCode)
		}
	}

	inner class SetPromoCodeNeedAuthorizeCommand(val promoCode: String) : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "setPromoCodeNeedAuthorize") {
		override fun apply(mvpView: CartView) {
			mvpView.setPromoCodeNeedAuthorize(promoCode)
		}
	}

	/**
	 * The stored order is promoCode then errorCode. apply reorders them to match
	 * setPromoCodeNotFoundState(code, promoCode).
	 */
	inner class SetPromoCodeNotFoundStateCommand(val promoCode: String, val errorCode: Int) : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "setPromoCodeNotFoundState") {
		override fun apply(mvpView: CartView) {
			mvpView.setPromoCodeNotFoundState(errorCode, promoCode)
		}
	}

	inner class SetPromoUnavailableByLoyaltyCommand(val promoCode: String) : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "setPromoUnavailableByLoyalty") {
		override fun apply(mvpView: CartView) {
			mvpView.setPromoUnavailableByLoyalty(promoCode)
		}
	}

	inner class UpdateEmailBtnStateCommand(val visible: Boolean) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "updateEmailBtnState") {
		override fun apply(mvpView: CartView) {
			mvpView.updateEmailBtnState(visible)
		}
	}

	inner class UpdateCartEmailTextCommand(val visible: Boolean) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "updateCartEmailText") {
		override fun apply(mvpView: CartView) {
			mvpView.updateCartEmailText(visible)
		}
	}

	inner class UpdateCartEmailVisibilityCommand(val visible: Boolean) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "updateCartEmailVisibility") {
		override fun apply(mvpView: CartView) {
			mvpView.updateCartEmailVisibility(visible)
		}
	}

	inner class UpdateEmailStateCommand(val visible: Boolean) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "updateEmailState") {
		override fun apply(mvpView: CartView) {
			mvpView.updateEmailState(visible)
		}
	}

	inner class UpdateReceiptToEmailStateCommand(val enabled: Boolean) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "updateReceiptToEmailState") {
		override fun apply(mvpView: CartView) {
			mvpView.updateReceiptToEmailState(enabled)
		}
	}

	inner class UpdateReceiptToEmailToggleCommand(val state: Boolean) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "updateReceiptToEmailToggle") {
		override fun apply(mvpView: CartView) {
			mvpView.updateReceiptToEmailToggle(state)
		}
	}

	inner class SetEmailBtnTextCommand(val text: String) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "setEmailBtnText") {
		override fun apply(mvpView: CartView) {
			mvpView.setEmailBtnText(text)
		}
	}

	inner class HideClearCartAlertCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "hideClearCartAlert") {
		override fun apply(mvpView: CartView) {
			mvpView.hideClearCartAlert()
		}
	}

	inner class ShowPaymentNotSelectedCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "showPaymentNotSelected") {
		override fun apply(mvpView: CartView) {
			mvpView.showPaymentNotSelected()
		}
	}

	inner class SetChosenPaymentMethodCommand(val paymentMethod: PaymentMethodModel) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "setChosenPaymentMethod") {
		override fun apply(mvpView: CartView) {
			mvpView.setChosenPaymentMethod(paymentMethod)
		}
	}

	inner class DisablePaymentLayoutCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "disablePaymentLayout") {
		override fun apply(mvpView: CartView) {
			mvpView.disablePaymentLayout()
		}
	}

	inner class HidePaymentCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "hidePayment") {
		override fun apply(mvpView: CartView) {
			mvpView.hidePayment()
		}
	}

	inner class ShowPaymentsBottomSheetCommand : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "showPaymentsBottomSheet") {
		override fun apply(mvpView: CartView) {
			mvpView.showPaymentsBottomSheet()
		}
	}

	/**
	 * enabled is stored before text. apply passes text first, as setBuyButtonState expects.
	 */
	inner class SetBuyButtonStateCommand(val enabled: Boolean, val text: String) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "setBuyButtonState") {
		override fun apply(mvpView: CartView) {
			mvpView.setBuyButtonState(text, enabled)
		}
	}

	inner class ShowLoyaltySectionCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "showLoyaltySection") {
		override fun apply(mvpView: CartView) {
			mvpView.showLoyaltySection()
		}
	}

	inner class UpdateLoyaltyPointsCommand(val points: Int) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "updateLoyaltyPoints") {
		override fun apply(mvpView: CartView) {
			mvpView.updateLoyaltyPoints(points)
		}
	}

	inner class ShowLoyaltyDefaultCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "showLoyaltyDefault") {
		override fun apply(mvpView: CartView) {
			mvpView.showLoyaltyDefault()
		}
	}

	inner class ShowLoyaltyWrongDeliveryTypeCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "showLoyaltyWrongDeliveryType") {
		override fun apply(mvpView: CartView) {
			mvpView.showLoyaltyWrongDeliveryType()
		}
	}

	inner class HasLoyaltyProductsInCartCommand(val hasLoyaltyProductsInCart: Boolean) : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "hasLoyaltyProductsInCart") {
		override fun apply(mvpView: CartView) {
			mvpView.hasLoyaltyProductsInCart(hasLoyaltyProductsInCart)
		}
	}

	inner class HideLoyaltySectionCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "hideLoyaltySection") {
		override fun apply(mvpView: CartView) {
			mvpView.hideLoyaltySection()
		}
	}

	/**
	 * messageArg stays nullable all the way to the view.
	 */
	inner class ShowInfoToastCommand(val messageId: Int, val messageArg: Int?) : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "showInfoToast") {
		override fun apply(mvpView: CartView) {
			mvpView.showInfoToast(messageId, messageArg)
		}
	}

	inner class ShowErrorToastCommand(val messageId: Int, val shouldShowAsDialog: Boolean) : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "showErrorToast") {
		override fun apply(mvpView: CartView) {
			mvpView.showErrorToast(messageId, shouldShowAsDialog)
		}
	}

	inner class ShowMessageToastCommand(val title: String, val msg: String) : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "showMessageToast") {
		override fun apply(mvpView: CartView) {
			mvpView.showMessageToast(title, msg)
		}
	}

	/**
	 * The whole inactive delivery model is delivered once and not kept for later views.
	 */
	inner class ShowInactiveOrderViewCommand(val inactiveDelivery: InactiveDeliveryModel) : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "showInactiveOrderView") {
		override fun apply(mvpView: CartView) {
			mvpView.showInactiveOrderView(inactiveDelivery)
		}
	}

	inner class HideInactiveOrderViewCommand : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "hideInactiveOrderView") {
		override fun apply(mvpView: CartView) {
			mvpView.hideInactiveOrderView()
		}
	}

	inner class ShowNotChosenDeliveryStateCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "showNotChosenDeliveryState") {
		override fun apply(mvpView: CartView) {
			mvpView.showNotChosenDeliveryState()
		}
	}

	inner class ShowChickenClubClosedErrorCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "showChickenClubClosedError") {
		override fun apply(mvpView: CartView) {
			mvpView.showChickenClubClosedError()
		}
	}

	inner class ShowRecommendedItemsCommand protected constructor() : ViewCommand<CartView>(null, null) {
		override fun apply(mvpView: CartView) {
			throw NullPointerException()
		}
	}

	inner class ShowEmptyCartStateCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "showEmptyCartState") {
		override fun apply(mvpView: CartView) {
			mvpView.showEmptyCartState()
		}
	}

	/**
	 * The property is named items, but it holds the promo list passed to
	 * updateOneRublePromoSection.
	 */
	inner class UpdateOneRublePromoSectionCommand(val items: List<OneRubleCartModel>) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "updateOneRublePromoSection") {
		override fun apply(mvpView: CartView) {
			mvpView.updateOneRublePromoSection(items)
		}
	}

	inner class ShowSelectTimeModalCommand(val updateEnabled: Boolean) : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "showSelectTimeModal") {
		override fun apply(mvpView: CartView) {
			mvpView.showSelectTimeModal(updateEnabled)
		}
	}

	inner class ShowBrowserReceiptCommand : ViewCommand<CartView>(OneExecutionStateStrategy::class.java, "showBrowserReceipt") {
		override fun apply(mvpView: CartView) {
			mvpView.showBrowserReceipt()
		}
	}

	/**
	 * Uses AddToEndSingleStrategy, so the latest review-window request is replayed to a view that
	 * attaches later.
	 */
	inner class ShowReviewWindowCommand : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "showReviewWindow") {
		override fun apply(mvpView: CartView) {
			mvpView.showReviewWindow()
		}
	}

	/**
	 * Both switch flags replay together, and only the most recent pair is kept.
	 */
	inner class UpdateBindCardSwitchCommand(val switchActive: Boolean, val isBinding: Boolean) : ViewCommand<CartView>(AddToEndSingleStrategy::class.java, "updateBindCardSwitch") {
		override fun apply(mvpView: CartView) {
			mvpView.updateBindCardSwitch(switchActive, isBinding)
		}
	}
}

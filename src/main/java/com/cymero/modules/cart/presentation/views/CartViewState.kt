/*
 * Sits between the cart presenter and the attached CartView instances: each call becomes a command
 * object that is recorded in the inherited mViewCommands queue, forwarded to every view in mViews,
 * and then finished by its strategy. MvpViewState replays the queued commands, in order, onto each
 * view that attaches, calling apply on each one. The strategy class given to each command decides
 * what stays queued: AddToEndSingleStrategy replaces an earlier command of the same class, while
 * OneExecutionStateStrategy keeps a command only until it has run once. Every method follows the
 * same beforeApply, forward, afterApply order.
 */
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
 * Implements CartView itself so a presenter can call it exactly as it would a view; besides
 * CartView's own methods it overrides the BaseView calls showMessage, showInfoToast,
 * showErrorToast, showMessageToast and showReviewWindow.
 */
class `CartView$$State` : MvpViewState<CartView>(), CartView {

	override fun showMessage(message: String) {
		throw NullPointerException()
	}

	override fun showClearItemsDialog() {
		// The command is built even when no view is attached, because the queue needs it for
		// replay.
		val command = ShowClearItemsDialogCommand()
		// beforeApply lets AddToEndSingleStrategy drop any queued ShowClearItemsDialogCommand and
		// append this one, so at most one of them is ever queued.
		mViewCommands.beforeApply(command)
		// With no view attached, the method returns before forwarding and before afterApply; the
		// command stays queued and MvpViewState applies it once a view attaches.
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		// Attached views get the direct call with the original arguments; the command is used only
		// for later replay.
		for (view in mViews) {
			view.showClearItemsDialog()
		}
		// For AddToEndSingleStrategy, afterApply leaves the queue as it is; for one-off commands
		// it is the step that removes the command, as in showInactiveItems.
		mViewCommands.afterApply(command)
	}

	override fun showTakeawayDriveDialog() {
		val command = ShowTakeawayDriveDialogCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showTakeawayDriveDialog()
		}
		mViewCommands.afterApply(command)
	}

	override fun changeTakeawayDriveState(title: String, message: String, isDialogShowing: Boolean, shouldShowDialog: Boolean) {
		// The constructor takes only three values; isShowing, which defaults to true, is set from
		// shouldShowDialog on the next line, before the command is queued. Example:
		// changeTakeawayDriveState("T", "M", false, false) queues a command that replays as
		// changeTakeawayDriveState("T", "M", false, false); without the assignment, the replay
		// would pass true as the last argument.
		val command = ChangeTakeawayDriveStateCommand(title, message, isDialogShowing)
		command.isShowing = shouldShowDialog
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.changeTakeawayDriveState(title, message, isDialogShowing, shouldShowDialog)
		}
		mViewCommands.afterApply(command)
	}

	override fun setCartData(cartModel: CartModel, emailToggleState: Boolean, emailText: String, shouldShowEmailAlert: Boolean) {
		// All four values go into one command, so a replay restores the cart together with the
		// email toggle, the text and the alert flag from the same call.
		val command = SetCartDataCommand(cartModel, emailToggleState, emailText, shouldShowEmailAlert)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setCartData(cartModel, emailToggleState, emailText, shouldShowEmailAlert)
		}
		mViewCommands.afterApply(command)
	}

	override fun updateCartItemsList(items: List<CartItem>, currency: Currency) {
		// The command stores the list reference it is given; if the caller later mutates that
		// list, a replay shows the mutated contents.
		val command = UpdateCartItemsListCommand(items, currency)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.updateCartItemsList(items, currency)
		}
		mViewCommands.afterApply(command)
	}

	override fun updateDeliveryLadderView(deliveryModel: DeliveryModel) {
		val command = UpdateDeliveryLadderViewCommand(deliveryModel)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.updateDeliveryLadderView(deliveryModel)
		}
		mViewCommands.afterApply(command)
	}

	override fun setDeliveryCost(value: Int, newValue: Int, currency: Currency, needToShowToast: Boolean) {
		// Example: with no view attached, setDeliveryCost(100, 150, c, true) followed by
		// setDeliveryCost(150, 200, c, false) leaves only the second command queued, so the
		// attaching view receives one call, with needToShowToast false.
		val command = SetDeliveryCostCommand(value, newValue, currency, needToShowToast)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setDeliveryCost(value, newValue, currency, needToShowToast)
		}
		mViewCommands.afterApply(command)
	}

	override fun setDeliveryTime(time: String) {
		// Each setter with its own command class keeps its own slot, so setDeliveryTime and
		// setClickCollectTime replay independently of setDeliveryCost.
		val command = SetDeliveryTimeCommand(time)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setDeliveryTime(time)
		}
		mViewCommands.afterApply(command)
	}

	override fun setClickCollectTime(date: String, isShowClickCollectWarning: Boolean) {
		// The date and the warning flag share one command, so they are always replayed as a pair
		// from the same call.
		val command = SetClickCollectTimeCommand(date, isShowClickCollectWarning)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setClickCollectTime(date, isShowClickCollectWarning)
		}
		mViewCommands.afterApply(command)
	}

	override fun showDistanceLabel(format: String, state: DistanceStates, value: DistanceValue) {
		// format, state and value are replayed together from the latest call; an earlier label is
		// dropped, not merged.
		val command = ShowDistanceLabelCommand(format, state, value)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showDistanceLabel(format, state, value)
		}
		mViewCommands.afterApply(command)
	}

	override fun showInactiveItems() {
		val command = ShowInactiveItemsCommand()
		// OneExecutionStateStrategy.beforeApply appends without removing earlier commands, so two
		// calls made while detached both run, in order, when the next view attaches.
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showInactiveItems()
		}
		// Here afterApply removes the command after it has run, so later attaches do not see it;
		// the early return above skips this step, which is what keeps the command waiting for the
		// next view.
		mViewCommands.afterApply(command)
	}

	override fun showInactiveItemsMessage() {
		// Uses the same one-off handling as showInactiveItems; the two are separate classes, so
		// one does not cancel the other.
		val command = ShowInactiveItemsMessageCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showInactiveItemsMessage()
		}
		mViewCommands.afterApply(command)
	}

	override fun showLoading() {
		// ShowLoadingCommand and HideLoadingCommand are different classes, so each replaces only
		// its own kind. Example: showLoading, hideLoading, showLoading while detached leaves
		// hideLoading and then showLoading queued, and the attaching view ends with loading shown.
		val command = ShowLoadingCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showLoading()
		}
		mViewCommands.afterApply(command)
	}

	override fun hideLoading() {
		val command = HideLoadingCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.hideLoading()
		}
		mViewCommands.afterApply(command)
	}

	override fun showBlockingLoader() {
		// Works like showLoading: the blocking loader's show and hide commands both stay queued,
		// and the one called last wins on replay.
		val command = ShowBlockingLoaderCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showBlockingLoader()
		}
		mViewCommands.afterApply(command)
	}

	override fun hideBlockingLoader() {
		val command = HideBlockingLoaderCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.hideBlockingLoader()
		}
		mViewCommands.afterApply(command)
	}

	override fun showReceiptConfirmationBottomSheet() {
		// One-off, so the bottom sheet opens once on the next view and is not reopened on later
		// attaches.
		val command = ShowReceiptConfirmationBottomSheetCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showReceiptConfirmationBottomSheet()
		}
		mViewCommands.afterApply(command)
	}

	override fun showCartErrorAlert(code: Int) {
		// Example: showCartErrorAlert(1) followed by showCartErrorAlert(2) while detached queues
		// two commands; the next view gets both alerts, 1 then 2, and neither is replayed
		// afterwards.
		val command = ShowCartErrorAlertCommand(code)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showCartErrorAlert(code)
		}
		mViewCommands.afterApply(command)
	}

	/**
	 * The promo-code outcomes below are all one-off, each with its own class, so several can queue
	 * while detached and all run once, in call order.
	 */
	override fun showPromoApplied() {
		val command = ShowPromoAppliedCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showPromoApplied()
		}
		mViewCommands.afterApply(command)
	}

	override fun setPromoCodeError(code: Int) {
		// Example: setPromoCodeError(3) with a view attached reaches that view now and is removed
		// at once; the same call while detached waits for the next view instead.
		val command = SetPromoCodeErrorCommand(code)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setPromoCodeError(code)
		}
		mViewCommands.afterApply(command)
	}

	override fun setPromoCodeNeedAuthorize(promoCode: String) {
		val command = SetPromoCodeNeedAuthorizeCommand(promoCode)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setPromoCodeNeedAuthorize(promoCode)
		}
		mViewCommands.afterApply(command)
	}

	override fun setPromoCodeNotFoundState(code: Int, promoCode: String) {
		// SetPromoCodeNotFoundStateCommand takes promoCode before code, the reverse of this
		// method; its apply swaps them back, so the two orders have to change together.
		val command = SetPromoCodeNotFoundStateCommand(promoCode, code)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setPromoCodeNotFoundState(code, promoCode)
		}
		mViewCommands.afterApply(command)
	}

	override fun setPromoUnavailableByLoyalty(promoCode: String) {
		// promoCode is stored in the command, so the value is still available when the call
		// reaches a view that attaches later.
		val command = SetPromoUnavailableByLoyaltyCommand(promoCode)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setPromoUnavailableByLoyalty(promoCode)
		}
		mViewCommands.afterApply(command)
	}

	override fun updateEmailBtnState(visible: Boolean) {
		// Each email setter has its own command class, so all of them can stay queued at once,
		// each holding its latest value; replay applies them in the order of their latest calls,
		// so a setter called after setCartData is applied after the email values that setCartData
		// replays.
		val command = UpdateEmailBtnStateCommand(visible)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.updateEmailBtnState(visible)
		}
		mViewCommands.afterApply(command)
	}

	override fun updateCartEmailText(visible: Boolean) {
		val command = UpdateCartEmailTextCommand(visible)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.updateCartEmailText(visible)
		}
		mViewCommands.afterApply(command)
	}

	override fun updateCartEmailVisibility(visible: Boolean) {
		val command = UpdateCartEmailVisibilityCommand(visible)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.updateCartEmailVisibility(visible)
		}
		mViewCommands.afterApply(command)
	}

	override fun updateEmailState(visible: Boolean) {
		val command = UpdateEmailStateCommand(visible)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.updateEmailState(visible)
		}
		mViewCommands.afterApply(command)
	}

	override fun updateReceiptToEmailState(enabled: Boolean) {
		// updateReceiptToEmailState and updateReceiptToEmailToggle are separate classes, so an
		// enabled state and a toggle position can both be replayed, each from its own latest call.
		val command = UpdateReceiptToEmailStateCommand(enabled)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.updateReceiptToEmailState(enabled)
		}
		mViewCommands.afterApply(command)
	}

	override fun updateReceiptToEmailToggle(state: Boolean) {
		val command = UpdateReceiptToEmailToggleCommand(state)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.updateReceiptToEmailToggle(state)
		}
		mViewCommands.afterApply(command)
	}

	override fun setEmailBtnText(text: String) {
		// Example: setEmailBtnText("A") followed by setEmailBtnText("B") while detached keeps only
		// the "B" command.
		val command = SetEmailBtnTextCommand(text)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setEmailBtnText(text)
		}
		mViewCommands.afterApply(command)
	}

	override fun hideClearCartAlert() {
		// Its command is a different class from ShowClearItemsDialogCommand, so both stay queued;
		// after showClearItemsDialog and then hideClearCartAlert, a replay applies the show and
		// then the hide.
		val command = HideClearCartAlertCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.hideClearCartAlert()
		}
		mViewCommands.afterApply(command)
	}

	override fun showPaymentNotSelected() {
		// showPaymentNotSelected and setChosenPaymentMethod use separate classes, so both can stay
		// queued; a replay applies them in the order of their latest calls.
		val command = ShowPaymentNotSelectedCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showPaymentNotSelected()
		}
		mViewCommands.afterApply(command)
	}

	override fun setChosenPaymentMethod(paymentMethod: PaymentMethodModel) {
		val command = SetChosenPaymentMethodCommand(paymentMethod)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setChosenPaymentMethod(paymentMethod)
		}
		mViewCommands.afterApply(command)
	}

	override fun disablePaymentLayout() {
		// Nothing in this class removes a queued DisablePaymentLayoutCommand or HidePaymentCommand
		// except another call of the same method, so once made, each is replayed on every attach.
		val command = DisablePaymentLayoutCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.disablePaymentLayout()
		}
		mViewCommands.afterApply(command)
	}

	override fun hidePayment() {
		val command = HidePaymentCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.hidePayment()
		}
		mViewCommands.afterApply(command)
	}

	override fun showPaymentsBottomSheet() {
		// One-off: the payment bottom sheet opens once and is not reopened when a view reattaches.
		val command = ShowPaymentsBottomSheetCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showPaymentsBottomSheet()
		}
		mViewCommands.afterApply(command)
	}

	override fun setBuyButtonState(text: String, enabled: Boolean) {
		// SetBuyButtonStateCommand takes enabled before text, unlike this method; its apply
		// restores the method's order.
		val command = SetBuyButtonStateCommand(enabled, text)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.setBuyButtonState(text, enabled)
		}
		mViewCommands.afterApply(command)
	}

	override fun showLoyaltySection() {
		// The loyalty section's show, hide, default and wrong-delivery-type calls use four
		// separate classes that can all be queued at once; replay runs them in the order of their
		// latest calls.
		val command = ShowLoyaltySectionCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showLoyaltySection()
		}
		mViewCommands.afterApply(command)
	}

	override fun updateLoyaltyPoints(points: Int) {
		// Example: updateLoyaltyPoints(10) followed by updateLoyaltyPoints(25) while detached
		// leaves one command, and the attaching view receives only 25.
		val command = UpdateLoyaltyPointsCommand(points)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.updateLoyaltyPoints(points)
		}
		mViewCommands.afterApply(command)
	}

	override fun showLoyaltyDefault() {
		val command = ShowLoyaltyDefaultCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showLoyaltyDefault()
		}
		mViewCommands.afterApply(command)
	}

	override fun showLoyaltyWrongDeliveryType() {
		val command = ShowLoyaltyWrongDeliveryTypeCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showLoyaltyWrongDeliveryType()
		}
		mViewCommands.afterApply(command)
	}

	override fun hasLoyaltyProductsInCart(hasLoyaltyProductsInCart: Boolean) {
		// One-off, so the flag reaches a view once, and a view that attaches later does not
		// receive it unless the presenter calls again.
		val command = HasLoyaltyProductsInCartCommand(hasLoyaltyProductsInCart)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.hasLoyaltyProductsInCart(hasLoyaltyProductsInCart)
		}
		mViewCommands.afterApply(command)
	}

	override fun hideLoyaltySection() {
		val command = HideLoyaltySectionCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.hideLoyaltySection()
		}
		mViewCommands.afterApply(command)
	}

	override fun showInfoToast(messageId: Int, messageArg: Int?) {
		// messageArg may be null; it is stored and forwarded unchanged. The command is one-off, so
		// the toast appears once.
		val command = ShowInfoToastCommand(messageId, messageArg)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showInfoToast(messageId, messageArg)
		}
		mViewCommands.afterApply(command)
	}

	override fun showErrorToast(messageId: Int, shouldShowAsDialog: Boolean) {
		val command = ShowErrorToastCommand(messageId, shouldShowAsDialog)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showErrorToast(messageId, shouldShowAsDialog)
		}
		mViewCommands.afterApply(command)
	}

	override fun showMessageToast(title: String, msg: String?) {
		// msg may be null; title and msg are kept together in one command and run once.
		val command = ShowMessageToastCommand(title, msg)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showMessageToast(title, msg)
		}
		mViewCommands.afterApply(command)
	}

	override fun showInactiveOrderView(inactiveDelivery: InactiveDeliveryModel) {
		// Example: showInactiveOrderView followed by hideInactiveOrderView while detached both
		// run, in order, on the next attach; after that, neither is replayed.
		val command = ShowInactiveOrderViewCommand(inactiveDelivery)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showInactiveOrderView(inactiveDelivery)
		}
		mViewCommands.afterApply(command)
	}

	override fun hideInactiveOrderView() {
		val command = HideInactiveOrderViewCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.hideInactiveOrderView()
		}
		mViewCommands.afterApply(command)
	}

	override fun showNotChosenDeliveryState() {
		// The not-chosen-delivery, closed-error and empty-cart states each keep their own queued
		// command beside setCartData, so replay order among them follows their latest calls.
		val command = ShowNotChosenDeliveryStateCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showNotChosenDeliveryState()
		}
		mViewCommands.afterApply(command)
	}

	override fun showChickenClubClosedError() {
		val command = ShowChickenClubClosedErrorCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showChickenClubClosedError()
		}
		mViewCommands.afterApply(command)
	}

	override fun showEmptyCartState() {
		val command = ShowEmptyCartStateCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showEmptyCartState()
		}
		mViewCommands.afterApply(command)
	}

	override fun updateOneRublePromoSection(promoList: List<OneRubleCartModel>) {
		// The command keeps the given list reference, and a new call replaces the queued command,
		// so only the latest list is replayed.
		val command = UpdateOneRublePromoSectionCommand(promoList)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.updateOneRublePromoSection(promoList)
		}
		mViewCommands.afterApply(command)
	}

	override fun showSelectTimeModal(updateEnabled: Boolean) {
		// One-off: updateEnabled is delivered with the modal once and is not stored for later
		// views.
		val command = ShowSelectTimeModalCommand(updateEnabled)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showSelectTimeModal(updateEnabled)
		}
		mViewCommands.afterApply(command)
	}

	override fun updateBindCardSwitch(switchActive: Boolean, isBinding: Boolean) {
		// Both flags go into one command, so a replay restores them as a pair from the latest
		// call.
		val command = UpdateBindCardSwitchCommand(switchActive, isBinding)
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.updateBindCardSwitch(switchActive, isBinding)
		}
		mViewCommands.afterApply(command)
	}

	override fun showBrowserReceipt() {
		// One-off, so each call reaches a view once, even if views reattach.
		val command = ShowBrowserReceiptCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showBrowserReceipt()
		}
		mViewCommands.afterApply(command)
	}

	override fun showReviewWindow() {
		// Kept by AddToEndSingleStrategy, unlike the toast commands, so the latest call stays
		// queued and is applied again each time a view attaches.
		val command = ShowReviewWindowCommand()
		mViewCommands.beforeApply(command)
		if (mViews == null || mViews.isEmpty()) {
			return
		}
		for (view in mViews) {
			view.showReviewWindow()
		}
		mViewCommands.afterApply(command)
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
	 * Each command class below stores a tag equal to its view method's name, along with its
	 * strategy class; apply repeats the original call on the view that MvpViewState hands it
	 * during replay.
	 */
	inner class ShowClearItemsDialogCommand : ViewCommand<CartView>("showClearItemsDialog", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showClearItemsDialog()
		}
	}

	inner class ShowTakeawayDriveDialogCommand : ViewCommand<CartView>("showTakeawayDriveDialog", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showTakeawayDriveDialog()
		}
	}

	/**
	 * dialogTitle, dialogMessage and isOpen come from the constructor, while isShowing is mutable
	 * with a default of true and is overwritten by changeTakeawayDriveState before queueing.
	 */
	inner class ChangeTakeawayDriveStateCommand(val dialogTitle: String, val dialogMessage: String, val isOpen: Boolean) : ViewCommand<CartView>("changeTakeawayDriveState", AddToEndSingleStrategy::class.java) {
		var isShowing: Boolean = true

		override fun apply(mvpView: CartView) {
			mvpView.changeTakeawayDriveState(dialogTitle, dialogMessage, isOpen, isShowing)
		}
	}

	/**
	 * Fields follow setCartData's parameters by position: receiptEnabled holds emailToggleState
	 * and emailVisible holds shouldShowEmailAlert.
	 */
	inner class SetCartDataCommand(val cart: CartModel, val receiptEnabled: Boolean, val emailText: String, val emailVisible: Boolean) : ViewCommand<CartView>("setCartData", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.setCartData(cart, receiptEnabled, emailText, emailVisible)
		}
	}

	inner class UpdateCartItemsListCommand(val items: List<CartItem>, val currency: Currency) : ViewCommand<CartView>("updateCartItemsList", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.updateCartItemsList(items, currency)
		}
	}

	inner class UpdateDeliveryLadderViewCommand(val deliveryModel: DeliveryModel) : ViewCommand<CartView>("updateDeliveryLadderView", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.updateDeliveryLadderView(deliveryModel)
		}
	}

	/**
	 * All four arguments are kept, so a replayed delivery cost carries the same toast flag as the
	 * original call.
	 */
	inner class SetDeliveryCostCommand(val value: Int, val newValue: Int, val currency: Currency, val needToShowToast: Boolean) : ViewCommand<CartView>("setDeliveryCost", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.setDeliveryCost(value, newValue, currency, needToShowToast)
		}
	}

	inner class SetDeliveryTimeCommand(val time: String) : ViewCommand<CartView>("setDeliveryTime", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.setDeliveryTime(time)
		}
	}

	inner class SetClickCollectTimeCommand(val date: String, val isShowClickCollectWarning: Boolean) : ViewCommand<CartView>("setClickCollectTime", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.setClickCollectTime(date, isShowClickCollectWarning)
		}
	}

	inner class ShowDistanceLabelCommand(val format: String, val state: DistanceStates, val value: DistanceValue) : ViewCommand<CartView>("showDistanceLabel", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showDistanceLabel(format, state, value)
		}
	}

	/**
	 * Runs on a view once and is then removed by afterApply, so it never forms part of the state
	 * that a later attaching view receives.
	 */
	inner class ShowInactiveItemsCommand : ViewCommand<CartView>("showInactiveItems", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showInactiveItems()
		}
	}

	inner class ShowInactiveItemsMessageCommand : ViewCommand<CartView>("showInactiveItemsMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showInactiveItemsMessage()
		}
	}

	inner class ShowLoadingCommand : ViewCommand<CartView>("showLoading", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showLoading()
		}
	}

	inner class HideLoadingCommand : ViewCommand<CartView>("hideLoading", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.hideLoading()
		}
	}

	inner class ShowBlockingLoaderCommand : ViewCommand<CartView>("showBlockingLoader", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showBlockingLoader()
		}
	}

	inner class HideBlockingLoaderCommand : ViewCommand<CartView>("hideBlockingLoader", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.hideBlockingLoader()
		}
	}

	inner class ShowReceiptConfirmationBottomSheetCommand : ViewCommand<CartView>("showReceiptConfirmationBottomSheet", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showReceiptConfirmationBottomSheet()
		}
	}

	inner class ShowCartErrorAlertCommand(val errorCode: Int) : ViewCommand<CartView>("showCartErrorAlert", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showCartErrorAlert(errorCode)
		}
	}

	inner class ShowPromoAppliedCommand : ViewCommand<CartView>("showPromoApplied", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showPromoApplied()
		}
	}

	inner class SetPromoCodeErrorCommand(val errorCode: Int) : ViewCommand<CartView>("setPromoCodeError", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.setPromoCodeError(errorCode)
		}
	}

	inner class SetPromoCodeNeedAuthorizeCommand(val promoCode: String) : ViewCommand<CartView>("setPromoCodeNeedAuthorize", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.setPromoCodeNeedAuthorize(promoCode)
		}
	}

	/**
	 * Stored as (promoCode, errorCode) but applied as (errorCode, promoCode), matching the view
	 * method's order.
	 */
	inner class SetPromoCodeNotFoundStateCommand(val promoCode: String, val errorCode: Int) : ViewCommand<CartView>("setPromoCodeNotFoundState", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.setPromoCodeNotFoundState(errorCode, promoCode)
		}
	}

	inner class SetPromoUnavailableByLoyaltyCommand(val promoCode: String) : ViewCommand<CartView>("setPromoUnavailableByLoyalty", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.setPromoUnavailableByLoyalty(promoCode)
		}
	}

	/**
	 * Like the other email commands, it keeps only a Boolean, so the queue holds the latest flag
	 * for each email method.
	 */
	inner class UpdateEmailBtnStateCommand(val visible: Boolean) : ViewCommand<CartView>("updateEmailBtnState", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.updateEmailBtnState(visible)
		}
	}

	inner class UpdateCartEmailTextCommand(val visible: Boolean) : ViewCommand<CartView>("updateCartEmailText", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.updateCartEmailText(visible)
		}
	}

	inner class UpdateCartEmailVisibilityCommand(val visible: Boolean) : ViewCommand<CartView>("updateCartEmailVisibility", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.updateCartEmailVisibility(visible)
		}
	}

	inner class UpdateEmailStateCommand(val visible: Boolean) : ViewCommand<CartView>("updateEmailState", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.updateEmailState(visible)
		}
	}

	inner class UpdateReceiptToEmailStateCommand(val enabled: Boolean) : ViewCommand<CartView>("updateReceiptToEmailState", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.updateReceiptToEmailState(enabled)
		}
	}

	inner class UpdateReceiptToEmailToggleCommand(val state: Boolean) : ViewCommand<CartView>("updateReceiptToEmailToggle", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.updateReceiptToEmailToggle(state)
		}
	}

	inner class SetEmailBtnTextCommand(val text: String) : ViewCommand<CartView>("setEmailBtnText", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.setEmailBtnText(text)
		}
	}

	inner class HideClearCartAlertCommand : ViewCommand<CartView>("hideClearCartAlert", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.hideClearCartAlert()
		}
	}

	inner class ShowPaymentNotSelectedCommand : ViewCommand<CartView>("showPaymentNotSelected", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showPaymentNotSelected()
		}
	}

	/**
	 * Holds the chosen PaymentMethodModel by reference for replay.
	 */
	inner class SetChosenPaymentMethodCommand(val paymentMethod: PaymentMethodModel) : ViewCommand<CartView>("setChosenPaymentMethod", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.setChosenPaymentMethod(paymentMethod)
		}
	}

	inner class DisablePaymentLayoutCommand : ViewCommand<CartView>("disablePaymentLayout", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.disablePaymentLayout()
		}
	}

	inner class HidePaymentCommand : ViewCommand<CartView>("hidePayment", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.hidePayment()
		}
	}

	inner class ShowPaymentsBottomSheetCommand : ViewCommand<CartView>("showPaymentsBottomSheet", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showPaymentsBottomSheet()
		}
	}

	/**
	 * Stored as (enabled, text) and applied as (text, enabled).
	 */
	inner class SetBuyButtonStateCommand(val enabled: Boolean, val text: String) : ViewCommand<CartView>("setBuyButtonState", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.setBuyButtonState(text, enabled)
		}
	}

	inner class ShowLoyaltySectionCommand : ViewCommand<CartView>("showLoyaltySection", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showLoyaltySection()
		}
	}

	inner class UpdateLoyaltyPointsCommand(val points: Int) : ViewCommand<CartView>("updateLoyaltyPoints", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.updateLoyaltyPoints(points)
		}
	}

	inner class ShowLoyaltyDefaultCommand : ViewCommand<CartView>("showLoyaltyDefault", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showLoyaltyDefault()
		}
	}

	inner class ShowLoyaltyWrongDeliveryTypeCommand : ViewCommand<CartView>("showLoyaltyWrongDeliveryType", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showLoyaltyWrongDeliveryType()
		}
	}

	/**
	 * One-off even though it carries a flag, so the last value is not restored when a view
	 * reattaches.
	 */
	inner class HasLoyaltyProductsInCartCommand(val hasLoyaltyProductsInCart: Boolean) : ViewCommand<CartView>("hasLoyaltyProductsInCart", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.hasLoyaltyProductsInCart(hasLoyaltyProductsInCart)
		}
	}

	inner class HideLoyaltySectionCommand : ViewCommand<CartView>("hideLoyaltySection", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.hideLoyaltySection()
		}
	}

	/**
	 * One-off, so a toast requested while no view was attached appears once when a view attaches,
	 * and never again.
	 */
	inner class ShowInfoToastCommand(val messageId: Int, val messageArg: Int?) : ViewCommand<CartView>("showInfoToast", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showInfoToast(messageId, messageArg)
		}
	}

	/**
	 * shouldShowAsDialog is kept beside messageId, so a delayed run uses the same presentation
	 * choice as the original call.
	 */
	inner class ShowErrorToastCommand(val messageId: Int, val shouldShowAsDialog: Boolean) : ViewCommand<CartView>("showErrorToast", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showErrorToast(messageId, shouldShowAsDialog)
		}
	}

	inner class ShowMessageToastCommand(val title: String, val msg: String?) : ViewCommand<CartView>("showMessageToast", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showMessageToast(title, msg)
		}
	}

	/**
	 * Holds the InactiveDeliveryModel until its single run on a view.
	 */
	inner class ShowInactiveOrderViewCommand(val inactiveDelivery: InactiveDeliveryModel) : ViewCommand<CartView>("showInactiveOrderView", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showInactiveOrderView(inactiveDelivery)
		}
	}

	/**
	 * Carries no data; the command only marks that one hide is due.
	 */
	inner class HideInactiveOrderViewCommand : ViewCommand<CartView>("hideInactiveOrderView", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.hideInactiveOrderView()
		}
	}

	inner class ShowNotChosenDeliveryStateCommand : ViewCommand<CartView>("showNotChosenDeliveryState", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showNotChosenDeliveryState()
		}
	}

	inner class ShowChickenClubClosedErrorCommand : ViewCommand<CartView>("showChickenClubClosedError", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showChickenClubClosedError()
		}
	}

	inner class ShowRecommendedItemsCommand protected constructor() : ViewCommand<CartView>(null, null) {
		override fun apply(mvpView: CartView) {
			throw NullPointerException()
		}
	}

	/**
	 * Kept after it runs, so every attaching view receives the empty-cart call again.
	 */
	inner class ShowEmptyCartStateCommand : ViewCommand<CartView>("showEmptyCartState", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showEmptyCartState()
		}
	}

	/**
	 * Named items here but promoList on the view method; apply passes it unchanged.
	 */
	inner class UpdateOneRublePromoSectionCommand(val items: List<OneRubleCartModel>) : ViewCommand<CartView>("updateOneRublePromoSection", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.updateOneRublePromoSection(items)
		}
	}

	inner class ShowSelectTimeModalCommand(val updateEnabled: Boolean) : ViewCommand<CartView>("showSelectTimeModal", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showSelectTimeModal(updateEnabled)
		}
	}

	/**
	 * Unlike ShowEmptyCartStateCommand above, it is removed after its single run.
	 */
	inner class ShowBrowserReceiptCommand : ViewCommand<CartView>("showBrowserReceipt", OneExecutionStateStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showBrowserReceipt()
		}
	}

	/**
	 * Its strategy keeps it queued after it runs, so every later attach applies it again.
	 */
	inner class ShowReviewWindowCommand : ViewCommand<CartView>("showReviewWindow", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.showReviewWindow()
		}
	}

	/**
	 * switchActive and isBinding stay in their original order, so apply needs no reordering.
	 */
	inner class UpdateBindCardSwitchCommand(val switchActive: Boolean, val isBinding: Boolean) : ViewCommand<CartView>("updateBindCardSwitch", AddToEndSingleStrategy::class.java) {
		override fun apply(mvpView: CartView) {
			mvpView.updateBindCardSwitch(switchActive, isBinding)
		}
	}
}

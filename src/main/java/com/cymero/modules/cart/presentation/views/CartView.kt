/*
 * Declares the calls a cart presenter makes on its screen, each tagged with a Moxy strategy that
 * decides whether the call is remembered for views that attach later. Methods under
 * AddToEndSingleStrategy carry lasting screen state: only the latest call of each method is kept,
 * and it is replayed whenever a view attaches. Methods under OneExecutionStateStrategy are one-off
 * events such as alerts, bottom sheets and promo-code results, delivered to a view once and then
 * dropped. The view state class implements this interface, so presenters call it and it queues and
 * forwards each call.
 */
package com.cymero.modules.cart.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.Currency
import com.cymero.model.cart.CartItem
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.delivery.DeliveryModel
import com.cymero.model.cart.delivery.InactiveDeliveryModel
import com.cymero.model.cart.payment.PaymentMethodModel
import com.cymero.model.one_ruble_promo.ui.OneRubleCartModel
import com.cymero.presentation.views.BaseView
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue

/**
 * Extends BaseView, so the toast and message methods that the view state overrides come from there
 * rather than from this interface.
 */
interface CartView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showClearItemsDialog()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTakeawayDriveDialog()

    /**
     * All four values arrive in one call, so a replay restores the dialog text and both flags
     * together rather than mixing values from different calls.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeTakeawayDriveState(title: String, message: String, isDialogShowing: Boolean, shouldShowDialog: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCartData(cartModel: CartModel, emailToggleState: Boolean, emailText: String, shouldShowEmailAlert: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateCartItemsList(items: List<CartItem>, currency: Currency)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateDeliveryLadderView(deliveryModel: DeliveryModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDeliveryCost(value: Int, newValue: Int, currency: Currency, needToShowToast: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDeliveryTime(time: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setClickCollectTime(date: String, isShowClickCollectWarning: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDistanceLabel(format: String, state: DistanceStates, value: DistanceValue)

    /**
     * One-off: if no view is attached, the call waits in the queue, reaches the next view once and
     * is then removed, so a reattached view does not see it again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInactiveItems()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInactiveItemsMessage()

    /**
     * Show and hide are separate methods, so both can be queued at once; whichever was called last
     * is replayed last and decides what an attaching view shows.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBlockingLoader()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideBlockingLoader()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showReceiptConfirmationBottomSheet()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCartErrorAlert(code: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPromoCodeError(code: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPromoCodeNeedAuthorize(promoCode: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPromoCodeNotFoundState(code: Int, promoCode: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPromoUnavailableByLoyalty(promoCode: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromoApplied()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateEmailBtnState(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateCartEmailText(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateCartEmailVisibility(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateEmailState(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateReceiptToEmailState(enabled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateReceiptToEmailToggle(state: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEmailBtnText(text: String)

    /**
     * Paired with showClearItemsDialog above; both use the same strategy, so replay order, not a
     * shared slot, decides whether the hide follows the show.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideClearCartAlert()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaymentNotSelected()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setChosenPaymentMethod(paymentMethod: PaymentMethodModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun disablePaymentLayout()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hidePayment()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentsBottomSheet()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBuyButtonState(text: String, enabled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoyaltySection()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateLoyaltyPoints(points: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoyaltyDefault()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoyaltyWrongDeliveryType()

    /**
     * Returns nothing: the flag is pushed to the view as a one-off event and is not kept for later
     * views.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hasLoyaltyProductsInCart(hasLoyaltyProductsInCart: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoyaltySection()

    /**
     * Unlike the loaders, showing and hiding the inactive-order view are both one-off, so a view
     * that attaches after they have run starts without either call.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInactiveOrderView(inactiveDelivery: InactiveDeliveryModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideInactiveOrderView()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNotChosenDeliveryState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChickenClubClosedError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyCartState()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectTimeModal(updateEnabled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateBindCardSwitch(switchActive: Boolean, isBinding: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showBrowserReceipt()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateOneRublePromoSection(promoList: List<OneRubleCartModel>)
}

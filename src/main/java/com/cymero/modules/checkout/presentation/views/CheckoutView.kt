/*
 * Defines the checkout screen as a Moxy view: a presenter calls these methods, and the matching
 * view state records each call as a command before passing it to attached views. Each annotation
 * sets how that command is kept for views that attach later. AddToEndSingleStrategy keeps only the
 * newest call of a method, at the end of the queue, so prices, data and loaders are restored.
 * OneExecutionStateStrategy delivers a call once, so dialogs, navigation and alerts are not shown
 * again after that.
 */
package com.cymero.modules.checkout.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.modules.checkout.domain.models.CartItem
import com.cymero.modules.checkout.domain.models.CheckoutModel
import com.cymero.modules.checkout.domain.models.delivery.DeliveryModel
import com.cymero.modules.checkout.domain.models.delivery.InactiveDeliveryModel
import com.cymero.modules.checkout.domain.models.payment.PaymentMethodModel
import com.cymero.presentation.views.BaseView

interface CheckoutView : BaseView {

    /**
     * showLoading and hideLoading are separate commands, so each replaces only its own earlier
     * call. For showLoading, hideLoading, showLoading the queue holds hideLoading then
     * showLoading, and a view that attaches later ends up showing the loader.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBlockingLoader()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideBlockingLoader()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideClearCartAlert()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun disablePaymentLayout()

    /**
     * One-shot: it goes to the views attached at call time. If none is attached, it goes to the
     * next view that attaches, and is then dropped.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInactiveItems()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setChosenPaymentMethod(paymentMethod: PaymentMethodModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaymentNotSelected()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentsBottomSheet()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBuyButtonState(needLogin: Boolean, priceString: String)

    /**
     * Unlike the other dialogs here, it uses AddToEndSingleStrategy, so its latest call stays
     * queued and is replayed to each view that attaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showClearItemsDialog()

    /**
     * Being one-shot, the auth screen is not opened again when a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAuth(returnToCart: Boolean, payCart: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyCheckoutState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNotChosenDeliveryState()

    /**
     * Only the latest call is replayed, so the model and the city name always come from the same
     * call.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCheckoutData(checkoutModel: CheckoutModel, currentCityName: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateCartItemsList(newCartItems: List<CartItem>, currencySymbol: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDeliveryTime(interval: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setClickCollectTime(interval: String)

    /**
     * All four values travel in one command, so a reattached view never mixes the actual and
     * original costs from different calls.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDeliveryCost(
        actualCost: Int,
        originalCost: Int,
        currencySymbol: String,
        isLadderAvailable: Boolean
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateDeliveryLadderView(data: DeliveryModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInactiveItemsMessage()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInactiveOrderView(inactiveDeliveryModel: InactiveDeliveryModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideInactiveOrderView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCheckoutErrorAlert(errorRes: Int)

    /**
     * The default false applies only to callers using this interface type. The view state override
     * cannot declare its own default and gets the value already filled in.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectTimeModal(showPayButton: Boolean = false)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRecommendedItems(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPromoCodeError(errorMessageRes: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPromoCodeNeedAuthorize(promo: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateEmailBtnState(isActive: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEmailBtnText(text: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromoApplied()
}

/*
 * Declares every call the checkout presenter can make on its screen, and tags each one with a Moxy
 * state strategy that decides what happens to the call after it runs. Calls marked
 * AddToEndSingleStrategy stay in the view state, one per kind, and are replayed to a view that
 * attaches later, so they describe lasting screen state. Calls marked OneExecutionStateStrategy
 * are delivered once and then dropped, so they fit dialogs, navigation and one-off alerts. The
 * CheckoutView$$State class implements this interface and hardcodes a strategy for each method, so
 * the two must be kept in step.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.domain.models.checkout.CartItem
import com.cymero.domain.models.checkout.CheckoutModel
import com.cymero.domain.models.checkout.delivery.DeliveryModel
import com.cymero.domain.models.checkout.delivery.InactiveDeliveryModel
import com.cymero.domain.models.checkout.payment.PaymentMethodModel
import com.cymero.presentation.views.BaseView

interface CheckoutView : BaseView {

    /**
     * Kept for replay. If both this and hideLoading have been called, the one called last sits
     * later in the queue and decides what a newly attached view shows.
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
     * Runs once, so a view that attaches afterwards will not receive it again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInactiveItems()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setChosenPaymentMethod(paymentMethod: PaymentMethodModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPaymentNotSelected()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentsBottomSheet()

    /**
     * Both arguments are stored together in one command, so a replay restores the button with the
     * last pair that was passed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBuyButtonState(needLogin: Boolean, priceString: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showClearItemsDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAuth(returnToCart: Boolean, payCart: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyCheckoutState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNotChosenDeliveryState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCheckoutData(checkoutModel: CheckoutModel, currentCityName: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateCartItemsList(newCartItems: List<CartItem>, currencySymbol: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDeliveryTime(interval: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setClickCollectTime(interval: String)

    /**
     * Only the latest set of four values is kept for replay, and a newer call replaces all of them
     * at once.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDeliveryCost(actualCost: Int, originalCost: Int, currencySymbol: String, isLadderAvailable: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateDeliveryLadderView(data: DeliveryModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showInactiveItemsMessage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideInactiveItemsMessage()

    /**
     * Both this and hideInactiveOrderView are one-shot, so neither is replayed to a view that
     * attaches later.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInactiveOrderView(inactiveDeliveryModel: InactiveDeliveryModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideInactiveOrderView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCheckoutErrorAlert(errorRes: Int)

    /**
     * Overriding implementations inherit this false default and may not declare a default of their
     * own.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectTimeModal(showPayButton: Boolean = false)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRecommendedItems(isVisible: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentScreen()

    /**
     * The promo calls from here on are one-shot, so an error or notice is not shown again to a
     * view that attaches later.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPromoCodeError(errorMessageRes: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setPromoCodeNeedAuthorize(promo: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromoApplied()

}

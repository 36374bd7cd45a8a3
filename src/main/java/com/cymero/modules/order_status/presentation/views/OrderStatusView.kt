/*
 * Declares what the order status screen can be asked to do. Each method's StateStrategyType tells
 * the view state how to keep the call for replay. AddToEndSingleStrategy keeps the newest call of
 * a method and replays it to every view that attaches later. OneExecutionStateStrategy runs a call
 * once, late if no view is attached, and then drops it. Show and hide methods are separate
 * commands, so on replay the one called last wins.
 */
package com.cymero.modules.order_status.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.specialPromotions.OrderBannerStatus
import com.cymero.modules.order_status.domain.models.OrderDetails
import com.cymero.modules.order_status.presentation.ui.ClickCollectUIModel
import com.cymero.modules.order_status.presentation.ui.DeliveryUIModel
import com.cymero.presentation.views.BaseView

interface OrderStatusView : BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setDetails(details: OrderDetails)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showCancelAlert(message: String, coldChain: Boolean, isDelivery: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateDeliveryState(deliveryUIModel: DeliveryUIModel)

    /**
     * Same strategy as hideFatalErrorState: both are kept and replayed in order, so a recreated
     * view shows the error again.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showFatalErrorState()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideFatalErrorState()

    /**
     * One-shot, so closing a modal is not repeated when a view attaches again.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun closeModal()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showDataLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideDataLoading()

    /**
     * Replay restores only the last isConfirm value passed.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateRepeatOrderLoadingState(isConfirm: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showSelectTimeModal()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showBrowserReceipt()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showLoyaltyMessageToast(messageResId: Int)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showDeliveryRescheduleSupportAlert(message: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateClickCollectState(model: ClickCollectUIModel)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showSpecialPromotionBanner(status: OrderBannerStatus)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideDataContainer()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showDataContainer()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun resetRate()
}

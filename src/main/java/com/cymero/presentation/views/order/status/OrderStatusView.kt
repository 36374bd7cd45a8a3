/*
 * Declares the commands a presenter can send to the order status screen: loading and content
 * visibility, alerts, order details, click-and-collect and delivery state, the fatal error state
 * and the repeat-order progress flag. Every method here is marked AddToEndSingleStrategy, so the
 * view state keeps only the latest call of each method and replays it to a view attached later.
 */
package com.cymero.presentation.views.order.status

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.models.order_details.OrderDetails
import com.cymero.presentation.views.BaseView
import com.cymero.ui.fragments.order.status.ClickCollectUIModel
import com.cymero.ui.fragments.order.status.DeliveryUIModel

interface OrderStatusView : BaseView {

    /**
     * Show and hide are separate commands, so both can stay queued, and replay runs them in the
     * order of their latest calls.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDataLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideDataLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDataContainer()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideDataContainer()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSupportAlert(additionNumber: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDeliveryRescheduleSupportAlert(phoneNumber: String?)

    /**
     * Because alerts use the same strategy, a view attached later shows the last requested cancel
     * alert again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCancelAlert(cancelledByUser: Boolean, queueNumber: String?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun resetRate()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDetails(orderDetails: OrderDetails)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSelectTimeModal()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateClickCollectState(uiModel: ClickCollectUIModel)

    /**
     * Same strategy as its hide counterpart: the error state is replayed to views attached later,
     * in order with hideFatalErrorState.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFatalErrorState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideFatalErrorState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateDeliveryState(uiModel: DeliveryUIModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateRepeatOrderLoadingState(repeatOrderInProgress: Boolean)
}

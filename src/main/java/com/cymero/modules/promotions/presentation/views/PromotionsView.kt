/*
 * Declares what the promotions presenter can ask of its list screen and, per method, how the view
 * state keeps each call for views that attach later. Methods under AddToEndSingleStrategy describe
 * lasting screen state, such as items, delivery info and loader visibility, and keep only their
 * latest call. Those under OneExecutionStateStrategy are one-off events, delivered once and then
 * dropped.
 */
package com.cymero.modules.promotions.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.cart.delivery.DeliveryModel
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.presentation.views.BaseView
import com.cymero.ui.view.selector.DistanceStates
import com.cymero.ui.view.selector.DistanceValue
import android.text.SpannableStringBuilder

interface PromotionsView: BaseView {

    /**
     * The whole list is replaced in one command, so only the newest list is replayed to a view
     * that attaches later.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePromotionItems(items: List<RecyclerItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateDeliveryLadderView(deliveryModel: DeliveryModel, ladderText: SpannableStringBuilder)

    /**
     * All four arguments belong to one call, so a later call replaces every one of them at once.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateDeliveryInfoState(deliveryType: DeliveryTypeEnum?,
                                address: String,
                                distanceStates: DistanceStates,
                                distanceValue: DistanceValue)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDefaultLoader()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideDefaultLoader()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNotificationEmptyCart()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromoCodeApplied(applied: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromoCodeAlmostApplied()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSwipeToRefresh()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideBlockingLoader()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBlockingLoader()

    /**
     * Event-style calls: each call made while no view is attached is replayed once on attach and
     * then discarded.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updatePromotions()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromotionsTooltip()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateProfileTabInfo()
}

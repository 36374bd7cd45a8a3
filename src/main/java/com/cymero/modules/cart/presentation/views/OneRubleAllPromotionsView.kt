/*
 * Commands a presenter sends to the one-ruble promotions screen; each annotation decides whether a
 * reattached view gets the call replayed.
 */
package com.cymero.modules.cart.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.presentation.views.BaseView

interface OneRubleAllPromotionsView : BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updatePromotions(items: List<RecyclerItem>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun closeScreenWithAnimation()

    /**
     * Delivered once and then dropped, unlike the animated close, which stays in state and replays
     * on reattach.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun closeScreen()
}

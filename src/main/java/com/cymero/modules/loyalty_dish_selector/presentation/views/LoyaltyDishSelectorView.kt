/*
 * View contract for the dish selector: BaseView plus a pager update and a loading toggle.
 */
package com.cymero.modules.loyalty_dish_selector.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.loyalty.dish.LoyaltyDishSelectorRecyclerItem
import com.cymero.presentation.views.BaseView

interface LoyaltyDishSelectorView : BaseView {

    /**
     * AddToEndSingleStrategy keeps only the latest call of each of these two methods for replay to
     * a reattaching view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePager(pagerItems: List<LoyaltyDishSelectorRecyclerItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(isShow: Boolean)
}

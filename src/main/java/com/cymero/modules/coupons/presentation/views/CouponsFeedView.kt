/*
 * Declares what a coupons feed screen must do: replace its list items, toggle an empty state, and
 * show or hide loading and pull-to-refresh indicators. Every method uses AddToEndSingleStrategy,
 * so only the latest call of each kind is kept for replay.
 */
package com.cymero.modules.coupons.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.core.delegate.model.BaseDelegateModel
import com.cymero.presentation.views.BaseView

interface CouponsFeedView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateCoupons(coupons: List<BaseDelegateModel>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateEmptyState(emptyStateVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSwipeToRefresh()
}

/*
 * Declares the calls a presenter can make on the order history screen: toggling the loading,
 * empty-state and data-container views, passing list items, and opening the order status screen.
 * Each annotation decides whether the view state keeps that call to replay it to a view attached
 * later.
 */
package com.cymero.modules.order_history.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.base.BaseDelegateModel
import com.cymero.presentation.views.BaseView

interface OrderHistoryView : BaseView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showEmptyState()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideEmptyState()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showDataContainer(items: ArrayList<BaseDelegateModel>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideDataContainer()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showDataLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideDataLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideLoadingSwipeToRefresh()

    /**
     * Navigation uses SkipStrategy, so only views attached at that moment receive it, and it is
     * never replayed when a view reattaches.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun openOrderStatusScreen()
}

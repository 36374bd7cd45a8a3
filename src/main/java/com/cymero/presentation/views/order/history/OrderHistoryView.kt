/*
 * Declares the calls the order history presenter makes on its screen: paired show and hide calls
 * for data loading, the data container, the empty state and two loading indicators, plus opening
 * the order status screen. Each call's strategy decides whether it is kept for replay to a view
 * that attaches later.
 */
package com.cymero.presentation.views.order.history

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.core.delegate.model.BaseDelegateModel
import com.cymero.presentation.views.BaseView

interface OrderHistoryView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDataLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideDataLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDataContainer(data: List<BaseDelegateModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideDataContainer()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEmptyState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoading()

    /**
     * SkipStrategy keeps no record of this call, so a view that is not attached when it is made
     * never opens the status screen later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openOrderStatusScreen()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoadingSwipeToRefresh()
}

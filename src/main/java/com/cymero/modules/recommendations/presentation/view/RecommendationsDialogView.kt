/*
 * Declares the calls the recommendations dialog takes from its presenter: loader toggles, full or
 * per-group rendering of recommendation lists, and cart-change notices. Each call uses a strategy
 * that keeps only its newest instance, so a view that attaches later sees the latest state.
 */
package com.cymero.modules.recommendations.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.base.BaseDelegateModel
import com.cymero.presentation.views.BaseView

interface RecommendationsDialogView : BaseView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showBlockingLoader()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideBlockingLoader()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun renderRecommendations(recommendations: Map<String, List<BaseDelegateModel>>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateRecommendations(groupKey: String, items: List<BaseDelegateModel>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showDishAddedToCart()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showDishDeletedFromCart()
}

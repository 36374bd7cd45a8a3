/*
 * Declares the bonus history list screen calls a presenter can make on top of BaseView. Every
 * method here is marked AddToEndSingleStrategy, so a reattached view receives only the latest call
 * of each, replayed in call order.
 */
package com.cymero.modules.bonus_history.presentation.view

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.base.BaseDelegateModel
import com.cymero.presentation.views.BaseView

interface BonusHistoryView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateBonusHistory(bonusHistory: List<BaseDelegateModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showErrorState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoader()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoader()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyState()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enableSwipeRefresh()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun disableSwipeRefresh()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideRefreshLoading()

}

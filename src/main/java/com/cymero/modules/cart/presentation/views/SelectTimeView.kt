/*
 * Declares the commands a presenter sends to a screen that shows a list of TimeSelectIntervalModel
 * entries with an optional selected one. Each method is tagged with AddToEndSingleStrategy, so the
 * view state keeps only the newest call of each command and replays it to a view that attaches
 * later.
 */
package com.cymero.modules.cart.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import com.cymero.presentation.views.BaseView

interface SelectTimeView : BaseView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateTimeIntervals(intervals: List<TimeSelectIntervalModel>, selectedInterval: TimeSelectIntervalModel?)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showEmptyIntervalsMessage()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideEmptyIntervalsMessage()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateTitle(imNomberOne: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun onIntervalSaved()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setButtonActive(isActive: Boolean)

    /**
     * showRedFrame(false) and hideRedFrame are distinct commands, so the view state can hold both
     * at once and replays them in the order they were last called.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showRedFrame(isShow: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideRedFrame()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun cancelDialog()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun scrollRecyclerTo(position: Int)
}

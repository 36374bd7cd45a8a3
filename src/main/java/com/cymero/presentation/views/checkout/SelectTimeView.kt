/*
 * Declares the commands a screen for choosing a time interval accepts from its presenter. These
 * cover the loading indicator, the interval list with an optional selected entry, the scroll
 * position, a highlighted frame, the button state, toasts, an empty-list message, the title, and
 * the save and cancel outcomes. Every method here uses AddToEndSingleStrategy, so the view state
 * keeps only the latest call of each and replays it to a view that attaches later.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import com.cymero.presentation.views.BaseView

interface SelectTimeView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoading()

    /**
     * selectedIntervalModel may be null, meaning no interval is marked. The list and the selection
     * travel in one command, so a replay restores both together.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateTimeIntervals(timeSelectIntervalModelList: List<TimeSelectIntervalModel>,
                            selectedIntervalModel: TimeSelectIntervalModel?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun scrollRecyclerTo(position: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRedFrame(isDelivery: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setButtonActive(isActive: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showErrorToast(errorMessage: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideRedFrame()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyIntervalsMessage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideEmptyIntervalsMessage()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateTitle(isDelivery: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun onIntervalSaved()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun cancelDialog()
}

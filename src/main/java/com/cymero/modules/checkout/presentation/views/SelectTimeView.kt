/*
 * Declares the screen contract for choosing a checkout time interval: a presenter drives loading,
 * the interval list, scrolling, a red frame, the button state, error and empty messages, the title
 * and closing through these calls.
 */
package com.cymero.modules.checkout.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.cart.time_select.TimeSelectIntervalModel
import com.cymero.presentation.views.BaseView

/**
 * Each method here is marked AddToEndSingleStrategy, so its latest call is kept and replayed to a
 * view that attaches later.
 */
interface SelectTimeView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoading()

    /**
     * selectedIntervalModel is nullable, so the list may be shown with no interval picked.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateTimeIntervals(
        timeSelectIntervalModelList: List<TimeSelectIntervalModel>,
        selectedIntervalModel: TimeSelectIntervalModel?
    )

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

/*
 * Declares the commands the rate order screen accepts, each tagged with the Moxy strategy that
 * decides whether it is replayed to a view that attaches later.
 */
package com.cymero.modules.rateorder.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.modules.rateorder.domain.RateItemModel
import com.cymero.presentation.views.BaseView

/**
 * Every command here except closeRateWithResult uses AddToEndSingleTagStrategy. A newer call replaces the queued command with
 * the same tag, so a reattached view gets only the latest value of each.
 */
interface RateOrderView : BaseView {

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun setRate(rate: Int)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun updateRateTitle(titleResId: Int?)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun updateRateSubtitle(subtitleResId: Int?)

    /**
     * Runs once and is then discarded; if no view is attached, it waits for the next one instead
     * of replaying on every reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeRateWithResult(result: Int)

    /**
     * showLoading and hideLoading have separate tags, so both can stay queued, and their order in
     * the queue decides what a reattached view ends with. Example: show, hide, show leaves hide
     * and then show queued, so the view ends up loading.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun hideLoading()

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun showRateItems(rateItems: List<RateItemModel>)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun showComment(title: String, text: String)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun resetGeneratedView()

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun hideComment()

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun setSubtitleTextColor(colorId: Int)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun updateIndicateReasonMsgVisibility(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun enableCommentBackLight()

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun disableCommentBackLight()
}

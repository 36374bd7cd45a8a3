/*
 * Adds loading show and hide commands to the base view. Both are kept under
 * AddToEndSingleStrategy, so a reattached view replays the latest call of each.
 */
package com.cymero.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface ConnectionProblemView : BaseView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoading()
}

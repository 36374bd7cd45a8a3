/*
 * Declares the screen contract for order status text and a date string, each kept under its own
 * tag and replayed to a reattached view.
 */
package com.cymero.modules.rateorder.presentation.views.global

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.views.BaseView

interface RateOrderGlobalView : BaseView {
    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun setOrderStatusText(statusText: String)

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun setDateString(dateString: String)
}

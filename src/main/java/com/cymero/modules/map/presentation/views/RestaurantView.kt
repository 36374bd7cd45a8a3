/*
 * Declares the calls a presenter makes on the restaurant screen. Each call carries a Moxy state
 * strategy, and that strategy decides whether the view state replays the call to a view that
 * attaches later.
 */
package com.cymero.modules.map.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.cart.stores.StoreModel
import com.cymero.presentation.views.BaseView

/**
 * AddToEndSingle calls keep only their latest invocation for replay on reattach. OneExecution
 * calls, namely dragging, settling, halfExpanded and the work-hours dialog, run once and are then
 * dropped.
 */
interface RestaurantView : BaseView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setRestaurantData(model: StoreModel)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateDistance(x: String, y: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updatePhone(x: String, y: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun dragging()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun settling()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun halfExpanded()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showCopyAddressButton()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideCopyAddressButton()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showRestaurantWorkHoursDetailedDialog(model: StoreModel)
}

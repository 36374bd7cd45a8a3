/*
 * Declares the commands a presenter sends to the screen that holds the bottom navigation. Item
 * selection, deep-link processing and the payment check are one-shot, while the cart price and
 * visibility keep only their latest call for replay.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.views.BaseView

interface NativeModuleView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setBottomNavigationItemSelected(itemIndex: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBottomNavigationCartPrice(price: Int, symbol: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showBottomNavigation()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideBottomNavigation()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun processDeepLinks()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun checkMakePayments()
}

/*
 * Declares what the presenter can tell the order-rating web view screen to do. Loading indicator
 * calls stay in the view state and are replayed to a reattached view. Loading a URL, closing and
 * the success alert are each delivered only once.
 */
package com.cymero.modules.rateorder.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.views.BaseView

interface RateOrderWebViewView : BaseView {
    /**
     * Under this strategy a newer call with the same tag replaces the older stored one.
     */
    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleTagStrategy::class)
    fun hideLoading()

    /**
     * URL loading runs once per call, so a reattached view does not reload the page from the
     * stored state.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun loadUrl(url: String, headers: Map<String, String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun close()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeAfterRateSuccess()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSuccessAlert()
}

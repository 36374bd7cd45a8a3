/*
 * Declares the calls a presenter can make on one pager page: switch between default and closable
 * screen states, or apply one of four page layouts, two of which take flags. All six are marked
 * OneExecutionStateStrategy, so each call reaches a view once.
 */
package com.cymero.modules.onboardingLoyalty.presentation.views

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.views.BaseView

interface LoyaltyOnBoardingPagerItemView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDefaultScreenState()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showClosableScreenState()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun applyFirstScreenConfiguration()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun applyFourthScreenConfiguration(withStartProgram: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun applySecondScreenConfiguration(withRetryButton: Boolean, step3: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun applyThirdScreenConfiguration()

}

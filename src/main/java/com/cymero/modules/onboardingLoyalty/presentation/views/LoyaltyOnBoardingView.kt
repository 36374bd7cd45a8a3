/*
 * Adds one call to BaseView, an exit animation, which OneExecutionStateStrategy delivers once to a
 * view.
 */
package com.cymero.modules.onboardingLoyalty.presentation.views

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.views.BaseView

interface LoyaltyOnBoardingView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOutScreenAnimation()

}

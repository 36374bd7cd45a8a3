/*
 * Onboarding view contract: the BaseView calls plus an out-screen animation that is delivered once
 * and not replayed on reattach.
 */
package com.cymero.modules.onboarding.presentation.views

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.views.BaseView

interface OnboardingView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOutScreenAnimation()
}

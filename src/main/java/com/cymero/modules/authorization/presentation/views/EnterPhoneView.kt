/*
 * Declares the calls a presenter makes on the phone entry screen. Through each StateStrategyType,
 * it also sets how the generated state class queues them for views that attach later.
 */
package com.cymero.modules.authorization.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.views.BaseView

interface EnterPhoneView : BaseView {

    /**
     * The three state setters keep only their newest value, which is replayed whenever a view
     * attaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeButtonState(state: ButtonState)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeTimerState(state: TimerState)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setupPhoneInput(locale: String)

    /**
     * These three calls reach a view once and are not repeated when a recreated view attaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSmsScreen(phone: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showTermsAndConditions(formattedTerms: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeFragment()

}

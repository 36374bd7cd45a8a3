/*
 * Declares the calls a presenter makes on the SMS code screen. Each StateStrategyType sets whether
 * the call is kept and replayed to a view that attaches later or delivered only once.
 */
package com.cymero.modules.authorization.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.views.BaseView

interface EnterSmsView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeButtonState(state: ButtonState)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun changeSmsFieldState(state: SmsFieldState)

    /**
     * Timer updates are one-shot here, so updates sent while detached are queued individually and
     * each is delivered once, with none replayed afterwards.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun changeTimerState(state: TimerState)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun finishAuth()

    /**
     * OneExecution means goBack runs once and is not replayed to a recreated view on reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBack()

}

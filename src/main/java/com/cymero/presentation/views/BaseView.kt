/*
 * Declares the base set of commands that presenters send to a view through the MVP view state.
 * Messages and the review window use AddToEndSingleStrategy, so the latest call is kept and
 * replayed when a view reattaches. The three toasts use OneExecutionStateStrategy, so each one is
 * shown only once.
 */
package com.cymero.presentation.views

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface BaseView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessageToast(title: String, message: String?)

    /**
     * The default of false is filled in by the caller, so implementations and queued commands
     * always receive an explicit isLong value.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorToast(messageId: Int, isLong: Boolean = false)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInfoToast(messageId: Int, duration: Int?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showReviewWindow()
}

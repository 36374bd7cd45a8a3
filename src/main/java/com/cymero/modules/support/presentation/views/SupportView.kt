/*
 * Declares the support screen's view calls; the dialog and button calls use
 * AddToEndSingleStrategy, so the view state keeps only the latest call of each kind for replay.
 */
package com.cymero.modules.support.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.views.BaseView

interface SupportView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSupportActionsDialog(title: String, message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCallHotlineDialog(title: String, message: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSupportButton()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSupportButton()


}

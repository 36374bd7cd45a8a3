/*
 * Declares the calls a presenter makes to set a scan result screen to its success, failure or
 * error configuration, each queued with the AddToEndSingle strategy.
 */
package com.cymero.modules.qrcode.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.views.BaseView

interface ScanResultView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun applySuccessScreenConfiguration()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun applyFailureScreenConfiguration()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun applyErrorScreenConfiguration()
}

/*
 * Declares the calls a presenter makes to open the QR code scanner and to show or hide a loader;
 * each call is queued with the AddToEndSingle strategy.
 */
package com.cymero.modules.qrcode.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.presentation.views.BaseView

interface InitialScannerView : BaseView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun openQrCodeScannerScreen()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoader()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoader()
}

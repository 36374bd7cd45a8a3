/*
 * Supplies the Moxy view state for InitialScannerPresenter. Each getViewState call builds a new
 * InitialScannerView$$State, which holds the commands the presenter sends to its view.
 */
package com.cymero.modules.qrcode.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.qrcode.presentation.views.`InitialScannerView$$State`

open class `InitialScannerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `InitialScannerView$$State`()
    }
}

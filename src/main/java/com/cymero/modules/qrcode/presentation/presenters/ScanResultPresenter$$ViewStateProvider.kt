/*
 * Supplies the Moxy view state for ScanResultPresenter. Each getViewState call builds a new
 * ScanResultView$$State to hold the commands sent to the view.
 */
package com.cymero.modules.qrcode.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.qrcode.presentation.views.`ScanResultView$$State`

open class `ScanResultPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ScanResultView$$State`()
}

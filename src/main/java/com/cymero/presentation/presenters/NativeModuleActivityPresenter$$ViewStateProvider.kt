/*
 * ViewStateProvider for NativeModuleActivityPresenter: each call to getViewState returns a new
 * NativeModuleView$$State, which is then used as the Moxy view state for the presenter's
 * NativeModuleView.
 */
package com.cymero.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.presentation.views.checkout.`NativeModuleView$$State`

class `NativeModuleActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `NativeModuleView$$State`()
    }
}

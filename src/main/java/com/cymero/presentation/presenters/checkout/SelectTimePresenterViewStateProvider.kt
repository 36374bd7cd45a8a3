/*
 * Gives SelectTimePresenter its view state: each getViewState call returns a new
 * `SelectTimeView$$State`.
 */
package com.cymero.presentation.presenters.checkout

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.presentation.views.checkout.`SelectTimeView$$State`

class `SelectTimePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SelectTimeView$$State`()
    }
}

/*
 * Hands Moxy a new AuthWebView$$State on each call; that object records AuthWebView commands and
 * replays them when a view attaches.
 */
package com.cymero.modules.auth.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.auth.presentation.view.`AuthWebView$$State`

class `AuthWebViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AuthWebView$$State`()
}

/*
 * Supplies the MVP library with a new `ChatUnavailableView$$State` as the view state for
 * ChatUnavailablePresenter, which records view commands and replays them to attached views.
 */
package com.cymero.presentation.presenters.chat

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.presentation.views.chat.`ChatUnavailableView$$State`

class `ChatUnavailablePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ChatUnavailableView$$State`()
}

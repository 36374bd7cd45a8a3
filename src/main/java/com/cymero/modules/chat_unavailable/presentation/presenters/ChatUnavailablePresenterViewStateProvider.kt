/*
 * Gives Moxy the view state for this presenter. Each call returns a new ChatUnavailableViewState,
 * which records view commands and replays them to attached views.
 */
package com.cymero.modules.chat_unavailable.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState
import com.cymero.modules.chat_unavailable.presentation.views.ChatUnavailableViewState

open class ChatUnavailablePresenterViewStateProvider : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return ChatUnavailableViewState()
    }

}

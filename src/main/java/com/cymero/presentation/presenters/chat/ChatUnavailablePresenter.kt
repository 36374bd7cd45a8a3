/*
 * Presenter for the chat-unavailable screen with a single action: a tap on the open-map button
 * makes the router navigate to the map screen. It keeps no state of its own and overrides no
 * lifecycle callbacks.
 */
package com.cymero.presentation.presenters.chat

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.views.chat.ChatUnavailableView
import javax.inject.Inject

@InjectViewState
@PresenterScope
class ChatUnavailablePresenter @Inject constructor(
    context: Context,
    private val router: KfcRouter
) : BasePresenter<ChatUnavailableView>(context) {

    fun onOpenMapButtonClick() {
        router.navigateTo(Screens.map())
    }
}

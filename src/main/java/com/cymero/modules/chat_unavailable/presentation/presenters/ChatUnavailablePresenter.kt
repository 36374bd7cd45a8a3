/*
 * Presenter for the chat-unavailable screen. It adds no logic to BasePresenter and only exposes
 * the injected KfcRouter, which the fragment calls directly to leave the screen.
 */
package com.cymero.modules.chat_unavailable.presentation.presenters

import android.content.Context
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.chat_unavailable.presentation.views.ChatUnavailableView
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.BasePresenter
import javax.inject.Inject

@InjectViewState
@PresenterScope
class ChatUnavailablePresenter @Inject constructor(context: Context, val router: KfcRouter) : BasePresenter<ChatUnavailableView>(context)

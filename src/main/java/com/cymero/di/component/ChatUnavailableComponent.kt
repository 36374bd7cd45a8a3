/*
 * Dagger subcomponent for the chat-unavailable screen that provides its PresenterScope presenter
 * and fills the @Inject fields of a ChatUnavailableFragment.
 */
package com.cymero.di.component

import com.cymero.di.scopes.PresenterScope
import com.cymero.presentation.presenters.chat.ChatUnavailablePresenter
import com.cymero.ui.fragments.chat.ChatUnavailableFragment

import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface ChatUnavailableComponent {
    val chatUnavailablePresenter : ChatUnavailablePresenter

    fun inject(fragment: ChatUnavailableFragment)
}

/*
 * Dagger subcomponent that builds the chat-unavailable presenter within a single presenter-scoped
 * lifetime.
 */
package com.cymero.modules.chat_unavailable.di.components

import com.cymero.di.scopes.PresenterScope
import com.cymero.modules.chat_unavailable.presentation.presenters.ChatUnavailablePresenter
import dagger.Subcomponent

@PresenterScope
@Subcomponent
interface ChatUnavailableComponent {
    fun presenter(): ChatUnavailablePresenter
}

/*
 * Tells Moxy about the fragment's single presenter field. getPresenterFields returns one entry,
 * for the field named presenter; that entry creates the presenter by calling the fragment's
 * providePresenter, and bind then assigns the result back to the fragment.
 */
package com.cymero.ui.fragments.chat

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.presentation.presenters.chat.ChatUnavailablePresenter

/**
 * Moxy binder that provides and injects the fragment's presenter field.
 */
open class `ChatUnavailableFragment$$PresentersBinder` :
    PresenterBinder<ChatUnavailableFragment>() {


    override fun getPresenterFields(): List<PresenterField<ChatUnavailableFragment>> =
        arrayListOf(presenterBinder())


    inner class presenterBinder :
        PresenterField<ChatUnavailableFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            ChatUnavailablePresenter::class.java
        ) {

        override fun providePresenter(view: ChatUnavailableFragment) =
            view.providePresenter()

        override fun bind(view: ChatUnavailableFragment, presenter: MvpPresenter<*>?) {
            // A presenter of any other type makes this cast throw ClassCastException.
            view.presenter = presenter as ChatUnavailablePresenter
        }
    }
}

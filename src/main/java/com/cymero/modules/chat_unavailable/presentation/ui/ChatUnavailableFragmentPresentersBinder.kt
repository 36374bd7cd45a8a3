/*
 * Connects ChatUnavailableFragment to its presenter. It declares one local presenter field named
 * "presenter", asks the fragment's providePresenter to create the instance, and writes that
 * instance back into the fragment's field.
 */
package com.cymero.modules.chat_unavailable.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.chat_unavailable.presentation.presenters.ChatUnavailablePresenter

class `ChatUnavailableFragment$$PresentersBinder` : PresenterBinder<ChatUnavailableFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<ChatUnavailableFragment>> {
        return mutableListOf(presenterBinder())
    }

    inner class presenterBinder : PresenterField<ChatUnavailableFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ChatUnavailablePresenter::class.java
    ) {
        override fun bind(fragment: ChatUnavailableFragment?, presenter: MvpPresenter<*>?) {
            // Throws if the fragment is null, or if the presenter is null or is not a
            // ChatUnavailablePresenter.
            fragment!!.presenter = presenter as ChatUnavailablePresenter
        }

        override fun providePresenter(fragment: ChatUnavailableFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}

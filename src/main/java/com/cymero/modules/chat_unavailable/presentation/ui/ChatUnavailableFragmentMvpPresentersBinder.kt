/*
 * Tells Moxy how to create and attach the fragment's presenter. getPresenterFields lists one LOCAL
 * field tagged "presenter". Its binder builds the presenter from a fresh chatUnavailableComponent
 * and assigns it to the fragment's presenter property.
 */
package com.cymero.modules.chat_unavailable.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.chat_unavailable.presentation.presenters.ChatUnavailablePresenter

open class ChatUnavailableFragmentMvpPresentersBinder : PresenterBinder<ChatUnavailableFragmentMvp>() {

    public override fun getPresenterFields(): MutableList<PresenterField<ChatUnavailableFragmentMvp>> {
        // Sized for exactly one entry, matching the single @InjectPresenter field.
        val presenterBinders = ArrayList<PresenterField<ChatUnavailableFragmentMvp>>(1)
        presenterBinders.add(PresenterFieldBinder(ChatUnavailablePresenter::class.java, "presenter"))

        return presenterBinders
    }


    inner class PresenterFieldBinder(type: Class<out MvpPresenter<*>>, tag: String?) : PresenterField<ChatUnavailableFragmentMvp>(tag, PresenterType.LOCAL, null, type) {
        override fun bind(delegated: ChatUnavailableFragmentMvp, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only ever returns a
            // ChatUnavailablePresenter.
            delegated.presenter = presenter as ChatUnavailablePresenter
        }

        override fun providePresenter(delegated: ChatUnavailableFragmentMvp): MvpPresenter<*> {
            return delegated.let {
                // Injector.appComponent must already be set when Moxy asks for the presenter.
                // Otherwise the !! throws.
                val component = Injector.appComponent!!.chatUnavailableComponent()
                val presenter = component.presenter()
                // Keeps the component in the presenter's pendingValue, so the scoped component
                // stays tied to this presenter instance.
                presenter.pendingValue = component
                presenter
            }
        }
    }
}

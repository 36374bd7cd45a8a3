/*
 * Tells Moxy how to fill the presenter field of AuthWebViewFragment. The list holds one LOCAL
 * field tagged "presenter", providePresenter builds an AuthWebViewPresenter through the fragment,
 * and bind writes it into the fragment.
 */
package com.cymero.modules.auth.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.auth.presentation.presenters.AuthWebViewPresenter

class `AuthWebViewFragment$$PresentersBinder` : PresenterBinder<AuthWebViewFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<AuthWebViewFragment>> {
        // Capacity 1 because this fragment declares a single injected presenter field.
        val presenterBinders = ArrayList<PresenterField<AuthWebViewFragment>>(1)
        presenterBinders.add(presenterBinder(AuthWebViewPresenter::class.java, "presenter"))
        return presenterBinders
    }

    /**
     * The null passed to PresenterField is the presenter id; the tag and the class come from this
     * constructor.
     */
    inner class presenterBinder(type: Class<out MvpPresenter<*>>, tag: String) :
        PresenterField<AuthWebViewFragment>(tag, PresenterType.LOCAL, null, type) {
        /** The fragment's @ProvidePresenter method builds it from its component. */
        override fun providePresenter(delegate: AuthWebViewFragment): MvpPresenter<*> = delegate.providePresenter()

        override fun bind(delegate: AuthWebViewFragment, presenter: MvpPresenter<*>?) {
            // The cast expects an AuthWebViewPresenter, and any other presenter, or null, makes it
            // throw.
            delegate.presenter = presenter as AuthWebViewPresenter
        }
    }
}

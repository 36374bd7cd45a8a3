/*
 * Moxy calls getPresenterFields, then providePresenter to create the presenter and bind to store
 * it in the fragment; the field is marked LOCAL with no tag.
 */
package com.cymero.modules.profile.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.profile.presentation.presenters.ProfilePresenter

/**
 * Binds the single ProfilePresenter field of ProfileFragmentMvp, named "presenter"; the presenter
 * comes from the fragment's own provider.
 */
class `ProfileFragmentMvp$$PresentersBinder` : PresenterBinder<ProfileFragmentMvp>() {

    inner class presenterBinder : PresenterField<ProfileFragmentMvp>(
        "presenter", PresenterType.LOCAL, null, ProfilePresenter::class.java
    ) {

        override fun bind(mvpView: ProfileFragmentMvp, presenter: MvpPresenter<*>) {
            // Unchecked cast: the field is declared with ProfilePresenter::class, so the presenter
            // passed in is expected to be of that class.
            mvpView.presenter = presenter as ProfilePresenter
        }

        override fun providePresenter(mvpView: ProfileFragmentMvp): MvpPresenter<*> {
            return mvpView.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<ProfileFragmentMvp>> {
        // A new list and a new binder on each call.
        return arrayListOf(presenterBinder())
    }
}

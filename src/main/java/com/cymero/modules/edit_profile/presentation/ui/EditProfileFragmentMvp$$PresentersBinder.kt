/*
 * One LOCAL field tagged "presenter" is listed. Moxy builds the presenter through the fragment's
 * providePresenter when none is kept for that tag, and bind then assigns it.
 */
package com.cymero.modules.edit_profile.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.edit_profile.presentation.presenters.EditProfilePresenter

import java.util.ArrayList

/**
 * Links the fragment's InjectPresenter field to the presenter store, so a presenter kept across
 * recreation is handed to the new fragment instance.
 */
class `EditProfileFragmentMvp$$PresentersBinder` : PresenterBinder<EditProfileFragmentMvp>() {

    override fun getPresenterFields(): MutableList<PresenterField<EditProfileFragmentMvp>> {
        val presenters: MutableList<PresenterField<EditProfileFragmentMvp>> = ArrayList(1)
        // Takes no arguments, because the tag "presenter" and the EditProfilePresenter class are
        // fixed in the superclass call below.
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder :
        PresenterField<EditProfileFragmentMvp>("presenter", PresenterType.LOCAL, null, EditProfilePresenter::class.java) {
        override fun bind(delegated: EditProfileFragmentMvp, presenter: MvpPresenter<*>?) {
            // The cast expects an EditProfilePresenter, and null or another type throws.
            delegated.presenter = presenter as EditProfilePresenter
        }

        override fun providePresenter(delegated: EditProfileFragmentMvp): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}

/*
 * Connects EditProfileFragment to the MVP library's presenter handling. getPresenterFields returns
 * one descriptor for the fragment's presenter field. That descriptor gets new presenters from the
 * fragment's own providePresenter and writes each bound presenter back into fragment.presenter.
 */
package com.cymero.modules.edit_profile.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.edit_profile.presentation.presenters.EditProfilePresenter

import java.util.ArrayList

class `EditProfileFragment$$PresentersBinder` : PresenterBinder<EditProfileFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<EditProfileFragment>> {
        val presenters: MutableList<PresenterField<EditProfileFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The field name "presenter" and the class EditProfilePresenter must match the fragment's
     * field. bind casts the result, so it throws for any other presenter type.
     */
    inner class presenterBinder : PresenterField<EditProfileFragment>("presenter", PresenterType.LOCAL, null, EditProfilePresenter::class.java) {
        override fun bind(delegated: EditProfileFragment, presenter: MvpPresenter<*>?) {
            delegated.presenter = presenter as EditProfilePresenter
        }
        override fun providePresenter(delegated: EditProfileFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

}

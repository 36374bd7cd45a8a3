/*
 * Lets the MVP library bind this fragment's presenter. getPresenterFields returns a one-element
 * list whose single field descriptor creates the presenter by calling the fragment's
 * providePresenter. The same descriptor then writes the resulting instance back into the
 * fragment's presenter property.
 */
package com.cymero.modules.profile.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.profile.presentation.presenters.ProfilePresenter

class `ProfileFragment$$PresentersBinder` : PresenterBinder<ProfileFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ProfileFragment>> {
        val fields = ArrayList<PresenterField<ProfileFragment>>(1)
        fields.add(presenterBinder())
        return fields
    }

    /**
     * Describes the "presenter" property as a LOCAL presenter with no tag, typed ProfilePresenter.
     * The cast in bind depends on that declared class.
     */
    inner class presenterBinder :
        PresenterField<ProfileFragment>("presenter", PresenterType.LOCAL, null, ProfilePresenter::class.java) {
        override fun bind(target: ProfileFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProfilePresenter
        }

        override fun providePresenter(delegated: ProfileFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }

    }

}

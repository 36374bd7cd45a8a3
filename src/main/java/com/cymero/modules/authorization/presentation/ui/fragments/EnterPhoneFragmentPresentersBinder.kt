/*
 * Connects EnterPhoneFragment's presenter field to Moxy. It declares exactly one field,
 * "presenter", as a LOCAL presenter with no tag and of class EnterPhonePresenter. It creates that
 * presenter through the fragment's own providePresenter and assigns the result to the lateinit
 * field.
 */
package com.cymero.modules.authorization.presentation.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

open class `EnterPhoneFragment$$PresentersBinder` : PresenterBinder<EnterPhoneFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<EnterPhoneFragment>> {
        val presenterFields = ArrayList<PresenterField<EnterPhoneFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    open inner class presenterBinder:
        PresenterField<com.cymero.modules.authorization.presentation.ui.fragments.EnterPhoneFragment>(
            "presenter", PresenterType.LOCAL, null,
            com.cymero.modules.authorization.presentation.presenters.EnterPhonePresenter::class.java
        ) {

        override fun bind(
            target: com.cymero.modules.authorization.presentation.ui.fragments.EnterPhoneFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast throws if Moxy passes any presenter other than an EnterPhonePresenter.
            target.presenter =
                presenter as com.cymero.modules.authorization.presentation.presenters.EnterPhonePresenter
        }

        override fun providePresenter(delegated: EnterPhoneFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}

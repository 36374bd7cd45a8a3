/*
 * Connects AddCardFragment to Moxy presenter handling. It lists exactly one presenter field,
 * obtains the presenter from the fragment's providePresenter, and writes it into the fragment's
 * presenter property.
 */
package com.cymero.modules.payment.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.cymero.modules.payment.presentation.presenters.AddCardPresenter

class `AddCardFragment$$PresentersBinder` : PresenterBinder<AddCardFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<AddCardFragment>> {
        val list: MutableList<PresenterField<AddCardFragment>> = ArrayList(1)
        list.add(presenterBinder())
        return list
    }

    /**
     * Declared as a LOCAL presenter with a null tag and AddCardPresenter as its class.
     */
    inner class presenterBinder : PresenterField<AddCardFragment>(
        "presenter", com.arellomobile.mvp.presenter.PresenterType.LOCAL, null, AddCardPresenter::class.java
    ) {

        override fun bind(target: AddCardFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the target's providePresenter returns an AddCardPresenter.
            target.presenter = presenter as AddCardPresenter
        }

        override fun providePresenter(target: AddCardFragment): MvpPresenter<*> {
            return target.providePresenter()
        }

    }

}

/*
 * Supplies the presenter wiring for SavedPaymentsFragment. getPresenterFields returns one field
 * description, and that field creates the presenter through the fragment's providePresenter and
 * then stores it into the fragment's presenter property. The field is keyed by the name
 * "presenter", is LOCAL and has no tag.
 */
package com.cymero.modules.saved_payments.presentation.ui

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.cymero.modules.saved_payments.presentation.presenters.SavedPaymentsPresenter

// Moxy looks this binder up by its generated class name.
class `SavedPaymentsFragment$$PresentersBinder` : PresenterBinder<SavedPaymentsFragment>() {

    override fun getPresenterFields(): List<PresenterField<SavedPaymentsFragment>> {
        val presenters: MutableList<PresenterField<SavedPaymentsFragment>> = ArrayList(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<SavedPaymentsFragment>(
        "presenter",
        com.arellomobile.mvp.presenter.PresenterType.LOCAL,
        null,
        SavedPaymentsPresenter::class.java
    ) {

        override fun bind(target: SavedPaymentsFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the presenter passed in was built by providePresenter below, and
            // any other MvpPresenter type throws ClassCastException.
            target.presenter = presenter as SavedPaymentsPresenter
        }

        override fun providePresenter(delegateTarget: SavedPaymentsFragment): MvpPresenter<*> {
            return delegateTarget.providePresenter()
        }
    }
}

/*
 * Tells Moxy that CheckoutFragment has exactly one presenter field, named "presenter", of local
 * type and without a tag, and how to create and assign it.
 */
package com.cymero.modules.checkout.presentation.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.checkout.presentation.presenters.CheckoutPresenter

public class `CheckoutFragment$$PresentersBinder` :
    PresenterBinder<CheckoutFragment>() {
    override fun getPresenterFields(): List<PresenterField<CheckoutFragment>> {
        val presenters = ArrayList<PresenterField<CheckoutFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<CheckoutFragment>(
        "presenter",
        PresenterType.LOCAL, null,
        CheckoutPresenter::class.java
    ) {
        override fun bind(receiver: CheckoutFragment, presenter: MvpPresenter<*>) {
            receiver.presenter = presenter as CheckoutPresenter
        }

        /**
         * Creation goes through the fragment's providePresenter, which also attaches the screen
         * component that onCreate injects from.
         */
        override fun providePresenter(delegated: CheckoutFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}

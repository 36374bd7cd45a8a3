/*
 * Tells Moxy about the fragment's single presenter field. It declares a local presenter with no
 * tag and the UnavailableDishesPresenter class, gets instances from the fragment's
 * providePresenter method, and writes the result into the fragment's lateinit field.
 */
package com.cymero.ui.fragments.checkout

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.presentation.presenters.checkout.UnavailableDishesPresenter

class `UnavailableDishesFragment$$PresentersBinder` : PresenterBinder<UnavailableDishesFragment>() {

    override fun getPresenterFields(): List<PresenterField<UnavailableDishesFragment>> {
        return mutableListOf<PresenterField<UnavailableDishesFragment>>(presenterBinder())
    }

    inner class presenterBinder : PresenterField<UnavailableDishesFragment>("presenter", PresenterType.LOCAL, null, UnavailableDishesPresenter::class.java) {
        override fun bind(fragment: UnavailableDishesFragment, presenter: MvpPresenter<*>) {
            // The cast throws if Moxy hands over a presenter of another type.
            fragment.presenter = presenter as UnavailableDishesPresenter
        }

        override fun providePresenter(fragment: UnavailableDishesFragment): MvpPresenter<*> {
            return fragment.providePresenter()
        }
    }
}

/*
 * Lets Moxy find and fill UnavailableDishesFragment's presenter field. getPresenterFields returns
 * one descriptor, which gets the presenter from the fragment's providePresenter method and assigns
 * it back to the fragment's lateinit field by cast.
 */
package com.cymero.modules.checkout.presentation.ui.fragments.unavailable_dishes

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.checkout.presentation.presenters.UnavailableDishesPresenter

class `UnavailableDishesFragment$$PresentersBinder` : PresenterBinder<UnavailableDishesFragment>() {

    override fun getPresenterFields(): List<PresenterField<UnavailableDishesFragment>> {
        val list = ArrayList<PresenterField<UnavailableDishesFragment>>(1)
        list.add(presenterBinder())
        return list
    }

    /**
     * Describes the field named "presenter" with LOCAL type, no tag and the
     * UnavailableDishesPresenter class.
     */
    inner class presenterBinder :
        PresenterField<UnavailableDishesFragment>(
            "presenter",
            PresenterType.LOCAL, null,
            UnavailableDishesPresenter::class.java
        ) {
        override fun bind(target: UnavailableDishesFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if any other presenter type is passed in.
            target.presenter = presenter as UnavailableDishesPresenter
        }

        override fun providePresenter(delegated: UnavailableDishesFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }

}

/*
 * Connects RestaurantFragment's single presenter field to the MVP library. It exposes one LOCAL
 * field entry that creates the presenter through the fragment's providePresenter and assigns it
 * back to the fragment's presenter property.
 */
package com.cymero.ui.fragments.checkout.map

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.presentation.presenters.map.RestaurantPresenter

class `RestaurantFragment$$PresentersBinder` : PresenterBinder<RestaurantFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<RestaurantFragment>> {
        // The capacity of 1 matches the single presenter field that is added.
        val presenters = ArrayList<PresenterField<RestaurantFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder: PresenterField<RestaurantFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        RestaurantPresenter::class.java
    ) {
        override fun bind(fragment: RestaurantFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the library hands over any presenter other than
            // RestaurantPresenter.
            fragment.presenter = presenter as RestaurantPresenter
        }

        override fun providePresenter(fragment: RestaurantFragment): MvpPresenter<*> {
            // Delegates creation to the fragment's @ProvidePresenter method.
            return fragment.providePresenter()
        }

    }
}

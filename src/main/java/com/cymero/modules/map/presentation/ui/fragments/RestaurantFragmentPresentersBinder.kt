/*
 * Lets the MVP library build and attach the one local RestaurantPresenter of a RestaurantFragment:
 * it reads the field list, gets an instance from the fragment's providePresenter, then passes it
 * to bind, which sets the fragment's presenter property.
 */
package com.cymero.modules.map.presentation.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.map.presentation.presenters.RestaurantPresenter

class `RestaurantFragment$$PresentersBinder` : PresenterBinder<RestaurantFragment>() {

    inner class presenterBinder :
        PresenterField<RestaurantFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            RestaurantPresenter::class.java
        ) {
        override fun bind(target: RestaurantFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the presenter passed in is not a
            // RestaurantPresenter.
            target.presenter = presenter as RestaurantPresenter
        }

        override fun providePresenter(delegated: RestaurantFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<RestaurantFragment>> {
        // Each call returns a new list with a new field descriptor, and its single entry means
        // only the presenter property is bound.
        return mutableListOf<PresenterField<RestaurantFragment>>(presenterBinder())
    }
}

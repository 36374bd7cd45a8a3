/*
 * Tells Moxy how to create and inject the fragment's presenter. Moxy reads getPresenterFields to
 * learn which fields exist, calls providePresenter on each field to get an instance from the
 * fragment, and then calls bind to write that instance into the fragment's presenter property.
 */
package com.cymero.modules.map.presentation.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.map.presentation.presenters.MapStoresListPresenter

/**
 * Moxy binder for the fragment: lists its single presenter field and tells Moxy how to create and
 * assign it.
 */
class `MapStoresListFragmentMvp$$PresentersBinder` : PresenterBinder<MapStoresListFragmentMvp>() {
    override fun getPresenterFields(): MutableList<PresenterField<MapStoresListFragmentMvp>> {
        // The capacity of 1 matches the single field added below.
        val presenterFields = ArrayList<PresenterField<MapStoresListFragmentMvp>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<MapStoresListFragmentMvp>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MapStoresListPresenter::class.java
    ) {
        override fun bind(target: MapStoresListFragmentMvp, presenter: MvpPresenter<*>?) {
            // A null presenter, or one of another type, fails this cast and throws.
            target.presenter = presenter as MapStoresListPresenter
        }

        override fun providePresenter(delegated: MapStoresListFragmentMvp): MvpPresenter<*> {
            // The fragment builds the instance itself, so any constructor arguments are chosen
            // there.
            return delegated.providePresenter()
        }
    }
}

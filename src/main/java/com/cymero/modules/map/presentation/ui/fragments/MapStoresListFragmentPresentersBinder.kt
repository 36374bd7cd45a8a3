/*
 * Connects MapStoresListFragment's `presenter` field to the Moxy MVP library. It declares one
 * LOCAL presenter field with no tag, typed as MapStoresListPresenter. Moxy creates the instance
 * through the fragment's own providePresenter and hands it back through bind, which assigns the
 * field.
 */
package com.cymero.modules.map.presentation.ui.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.map.presentation.presenters.MapStoresListPresenter

class `MapStoresListFragment$$PresentersBinder` : PresenterBinder<MapStoresListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<MapStoresListFragment>> {
        // The capacity of 1 matches the single @InjectPresenter field in the fragment.
        val presenterFields = ArrayList<PresenterField<MapStoresListFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<MapStoresListFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        MapStoresListPresenter::class.java
    ) {
        override fun bind(target: MapStoresListFragment, presenter: MvpPresenter<*>?) {
            // The cast assumes Moxy passes the instance created by providePresenter below.
            target.presenter = presenter as MapStoresListPresenter
        }

        override fun providePresenter(delegated: MapStoresListFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}

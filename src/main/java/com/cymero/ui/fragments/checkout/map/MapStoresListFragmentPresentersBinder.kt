/*
 * Lets Moxy fill MapStoresListFragment's presenter field. getPresenterFields lists exactly one
 * LOCAL field, typed MapStoresListPresenter and with no tag given. When Moxy needs an instance,
 * providePresenter delegates to the fragment's own providePresenter, and bind casts the result and
 * stores it in the fragment's presenter property.
 */
package com.cymero.ui.fragments.checkout.map

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.presentation.presenters.map.MapStoresListPresenter

import java.util.ArrayList

class `MapStoresListFragment$$PresentersBinder` : PresenterBinder<MapStoresListFragment>() {
    override fun getPresenterFields(): List<PresenterField<MapStoresListFragment>> {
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

        override fun bind(target: MapStoresListFragment, presenter: MvpPresenter<*>) {
            // The cast assumes the presenter came from providePresenter above.
            target.presenter = presenter as MapStoresListPresenter
        }

        override fun providePresenter(delegated: MapStoresListFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }
}

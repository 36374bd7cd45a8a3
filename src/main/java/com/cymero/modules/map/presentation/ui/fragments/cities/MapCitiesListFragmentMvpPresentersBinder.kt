/*
 * Tells the MVP library which presenter fields the cities fragment has and how to fill them. Its
 * single LOCAL field, named "presenter", is obtained from the map screen component and then
 * assigned back onto the fragment.
 */
package com.cymero.modules.map.presentation.ui.fragments.cities

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.di.Injector
import com.cymero.modules.map.presentation.presenters.MapCitiesListPresenter

class `MapCitiesListFragmentMvp$$PresentersBinder` : PresenterBinder<MapCitiesListFragmentMvp>() {
    override fun getPresenterFields(): MutableList<PresenterField<MapCitiesListFragmentMvp>> {
        // The capacity of 1 matches the one field declared below.
        val presenters = java.util.ArrayList<PresenterField<MapCitiesListFragmentMvp>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    /**
     * The field name "presenter" and the MapCitiesListPresenter class describe the fragment's
     * injected property.
     */
    inner class presenterBinder :
            PresenterField<MapCitiesListFragmentMvp>("presenter", PresenterType.LOCAL, null, MapCitiesListPresenter::class.java) {
        override fun bind(delegated: MapCitiesListFragmentMvp, presenter: MvpPresenter<*>) {
            // The cast holds because providePresenter below only ever returns a
            // MapCitiesListPresenter.
            delegated.presenter = presenter as MapCitiesListPresenter
        }
        override fun providePresenter(delegated: MapCitiesListFragmentMvp): MvpPresenter<*> {
            // The map screen component must be available through Injector whenever this presenter
            // is first created.
            val mapComponent = Injector.getMapScreenComponent()
            return mapComponent.mapCitiesListPresenter()
        }
    }
}

package com.cymero.modules.map.presentation.ui.fragments.cities

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.cymero.di.Injector
import com.cymero.modules.map.presentation.presenters.MapCitiesListPresenter
import com.cymero.presentation.presenters.BasePresenter

/**
 * Binds the single field named "presenter" on MapCitiesListFragmentMvp to its presenter.
 */
class `MapCitiesListFragmentMvp$$PresentersBinder` : PresenterBinder<MapCitiesListFragmentMvp>() {
    override fun a(): MutableList<PresenterField<*>> {
        val presenters = java.util.ArrayList<PresenterField<*>>(1)
        presenters.add(presenterBinder(MapCitiesListPresenter::class.java, "presenter"))
        return presenters
    }

    inner class presenterBinder (
            type: Class<out MvpPresenter<*>?>?,
            tag: String?
    ) :
            PresenterField<MapCitiesListFragmentMvp>(type, tag) {
        /**
         * Writes the created presenter into the fragment's lateinit field.
         */
        override fun a(delegated: MapCitiesListFragmentMvp, presenter: MvpPresenter<*>) {
            (delegated as MapCitiesListFragmentMvp).presenter = presenter as MapCitiesListPresenter
        }
        /**
         * The presenter comes from the map screen component rather than being constructed here.
         */
        override fun b(delegated: MapCitiesListFragmentMvp): MvpPresenter<*> {
            val mapComponent = Injector.getMapScreenComponent()
            val presenter = mapComponent.mapCitiesListPresenter
            (presenter as BasePresenter).pendingValue = mapComponent
            return presenter
        }
    }
}

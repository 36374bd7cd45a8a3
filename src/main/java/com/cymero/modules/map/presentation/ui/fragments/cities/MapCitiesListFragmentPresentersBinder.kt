/*
 * Connects MapCitiesListFragment to the MVP library by declaring one local-scoped presenter field
 * named "presenter", with no tag, of type MapCitiesListPresenter. The library gets a new instance
 * from providePresenter, which calls the fragment's own providePresenter. It then passes that
 * instance to bind, which writes it into the fragment's field.
 */
package com.cymero.modules.map.presentation.ui.fragments.cities

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import com.cymero.modules.map.presentation.presenters.MapCitiesListPresenter

class `MapCitiesListFragment$$PresentersBinder` : PresenterBinder<MapCitiesListFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<MapCitiesListFragment>> {
        return mutableListOf(
                presenterBinder()
        )
    }

    inner class presenterBinder : PresenterField<MapCitiesListFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            MapCitiesListPresenter::class.java
    ) {
        override fun bind(localTarget: MapCitiesListFragment, presenter: MvpPresenter<*>) {
                // The cast throws if an instance of another presenter class is passed.
                localTarget.presenter = presenter as MapCitiesListPresenter
        }

        override fun providePresenter(localTarget: MapCitiesListFragment): MvpPresenter<*> {
                return localTarget.providePresenter()
        }
    }
}

/*
 * MapScope subcomponent that provides the cities-list presenter, and whose inject method takes a
 * MapCitiesListPresenter.
 */
package com.cymero.di.component

import com.cymero.di.scopes.MapScope
import com.cymero.presentation.presenters.map.MapCitiesListPresenter

import dagger.Subcomponent

@MapScope
@Subcomponent
interface MapCitiesListScreenComponent {

    fun getMapCitiesListPresenter(): MapCitiesListPresenter?

    fun inject(mapCitiesListFragment: MapCitiesListPresenter?)

}

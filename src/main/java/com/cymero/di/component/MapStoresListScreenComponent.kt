/*
 * MapScope subcomponent that provides the stores-list presenter and fills the @Inject members of a
 * MapStoresListFragment.
 */
package com.cymero.di.component

import com.cymero.di.scopes.MapScope
import com.cymero.presentation.presenters.map.MapStoresListPresenter
import com.cymero.ui.fragments.checkout.map.MapStoresListFragment

import dagger.Subcomponent

@MapScope
@Subcomponent
interface MapStoresListScreenComponent {

    fun getMapStoresListPresenter(): MapStoresListPresenter?

    fun inject(mapStoresListFragment: MapStoresListFragment?)

}

/*
 * One MapScope subcomponent serving several map screens. It provides five presenters and injects
 * the matching views. A MapScope binding is therefore built once per component instance and shared
 * by every screen injected from that instance.
 */
package com.cymero.di.component

import com.cymero.di.scopes.MapScope
import com.cymero.presentation.presenters.map.EnterDeliveryAddressPresenter
import com.cymero.presentation.presenters.map.MapCitiesListPresenter
import com.cymero.presentation.presenters.map.MapPresenter
import com.cymero.presentation.presenters.map.MapStoresListPresenter
import com.cymero.presentation.presenters.map.RestaurantPresenter
import com.cymero.ui.fragments.checkout.map.EnterDeliveryAddressFragment
import com.cymero.ui.fragments.checkout.map.MapFragment
import com.cymero.ui.fragments.checkout.map.MapStoresListFragment
import com.cymero.ui.fragments.checkout.map.RestaurantFragment

import dagger.Subcomponent

@MapScope
@Subcomponent
interface MapScreenComponent {

    /**
     * Provision methods return presenters that Dagger builds from this graph, and a scoped
     * presenter comes back as the same object on repeated calls to the same instance.
     */
    fun getMapPresenter(): MapPresenter?

    fun getRestaurantPresenter(): RestaurantPresenter?

    fun getMapStoresListPresenter(): MapStoresListPresenter?

    fun getEnterDeliveryAddressPresenter(): EnterDeliveryAddressPresenter?

    fun getMapCitiesListPresenter(): MapCitiesListPresenter?

    fun inject(mapFragment: MapFragment?)

    fun inject(restaurantFragment: RestaurantFragment?)

    fun inject(mapStoresListFragment: MapStoresListFragment?)

    fun inject(enterDeliveryAddressFragment: EnterDeliveryAddressFragment?)

    fun inject(mapCitiesListFragment: MapCitiesListPresenter?)

}

/*
 * Dagger subcomponent in MapScope that provides the map module's five presenters through accessor
 * methods, with Dagger building each one and its injected dependencies. Presenters taken from the
 * same component instance share any MapScope-scoped bindings.
 */
package com.cymero.modules.map.di

import com.cymero.di.scopes.MapScope
import com.cymero.modules.map.presentation.presenters.EnterDeliveryAddressPresenter
import com.cymero.modules.map.presentation.presenters.MapCitiesListPresenter
import com.cymero.modules.map.presentation.presenters.MapPresenter
import com.cymero.modules.map.presentation.presenters.MapStoresListPresenter
import com.cymero.modules.map.presentation.presenters.RestaurantPresenter
import dagger.Subcomponent

@MapScope
@Subcomponent
interface MapScreenComponent {

    fun restaurantPresenter(): RestaurantPresenter
    fun mapCitiesListPresenter(): MapCitiesListPresenter
    fun mapStoresListPresenter(): MapStoresListPresenter
    fun mapPresenter(): MapPresenter
    fun enterDeliveryAddressPresenter(): EnterDeliveryAddressPresenter
}

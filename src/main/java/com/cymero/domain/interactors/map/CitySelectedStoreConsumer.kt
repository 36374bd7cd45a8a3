/*
 * Turns a successful default-store lookup into a list selection by pairing the selected city with
 * its loaded store in a MapCity and dispatching SelectCityInListAction, after a warning-level log
 * line.
 */
package com.cymero.domain.interactors.map

import com.cymero.domain.models.checkout.cities.CityModel
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.extensions.logW
import io.reactivex.functions.Consumer

internal class CitySelectedStoreConsumer(
        private val citySelectedConsumer: CitySelectedConsumer,
        private val selectedCity: CityModel
) : Consumer<StoreModel> {
    override fun accept(store: StoreModel) {
        logW("MapInteractor", "getDefaultStoreById success")
        val mapCity = MapCity(selectedCity, cityStore = store)
        citySelectedConsumer.interactor.dispatchAction(MapAction.SelectCityInListAction(mapCity))
    }
}

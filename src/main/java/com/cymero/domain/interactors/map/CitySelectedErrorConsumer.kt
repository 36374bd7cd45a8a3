/*
 * Fallback for a failed default-store lookup: the error itself is dropped, and the interactor
 * instead tries to find the first store in the same selected city.
 */
package com.cymero.domain.interactors.map

import com.cymero.domain.models.checkout.cities.CityModel
import io.reactivex.functions.Consumer

internal class CitySelectedErrorConsumer(
        private val citySelectedConsumer: CitySelectedConsumer,
        private val selectedCity: CityModel
) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        citySelectedConsumer.interactor.tryToFindFirstStoreInCity(selectedCity)
    }
}

/*
 * Contract for refreshing stores and cities as one Completable.
 */
package com.cymero.modules.map.domain.interactors

import io.reactivex.Completable

interface StoreAndCitiesUpdateInteractor {

    fun updateStoresAndCities(): Completable
}

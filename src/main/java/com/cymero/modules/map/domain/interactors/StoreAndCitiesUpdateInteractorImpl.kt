package com.cymero.modules.map.domain.interactors

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.modules.map.domain.repositories.StoresRepository

import io.reactivex.Completable

class StoreAndCitiesUpdateInteractorImpl(
    private val storesRepository: StoresRepository,
    private val citiesRepository: CitiesRepository,
    private val serviceDataRepository: ServiceDataRepository
) : StoreAndCitiesUpdateInteractor {

    /**
     * Both refreshes run together, each tried up to three times (retry(2)). The result completes
     * after both finish and fails if either still fails.
     */
    override fun updateStoresAndCities(): Completable = Completable.mergeArray(
        storesRepository.clearStores()
            .retry(2),
        citiesRepository.runWithCleanup { serviceDataRepository.getServiceData(false) }
            .retry(2)
    )
}

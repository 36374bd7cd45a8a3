/*
 * Resolves a default store id through the cities repository and always emits some id. The first
 * fetched city's id wins. Otherwise a single city is fetched by a looked-up or hard-coded key. Any
 * error is replaced by the hard-coded id.
 */
package com.cymero.modules.map.domain.interactors

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.map.country.CountryEnum
import com.cymero.modules.map.domain.repositories.CitiesRepository

import io.reactivex.Single

import javax.inject.Inject

class DefaultStoreInteractor @Inject constructor(
    private val citiesRepository: CitiesRepository,
    private val serviceDataRepository: ServiceDataRepository
) {
    /**
     * Keyed by a country title and read with serviceDataRepository.getCity(); a missing key uses
     * the same hard-coded id.
     */
    private val cityStoreIds: Map<String, String> = mapOf(
        CountryEnum.RUSSIA.title to "7575f6fe-1cc8-4e95-a63e-cb7008868fde"
    )

    fun getDefaultStoreId(): Single<String> {
        return citiesRepository.fetchCities()
            .flatMap { cityModelList ->
                val existingStoreId = cityModelList.firstOrNull()?.defaultStoreId ?: ""
                // An empty city list gives null from firstOrNull, which becomes "" and takes the
                // fetchCityOrElse branch.
                if (existingStoreId.isNotBlank()) Single.just(existingStoreId)
                else citiesRepository.fetchCityOrElse(
                    cityStoreIds[serviceDataRepository.getCity()]
                        ?: "7575f6fe-1cc8-4e95-a63e-cb7008868fde",
                    { serviceDataRepository.getServiceData(false) }
                ).map { cityModel ->
                    val defaultStoreId = cityModel.defaultStoreId
                    // A blank id becomes an error here, so it ends up in onErrorReturn below.
                    defaultStoreId.takeIf { it.isNotBlank() } ?: throw Exception(
                        "Default city's ${cityStoreIds[serviceDataRepository.getCity()]
                            ?: "7575f6fe-1cc8-4e95-a63e-cb7008868fde"} defaultStoreId is empty"
                    )
                }
            }
            // Any failure falls back to the default store id
            .onErrorReturn { "7575f6fe-1cc8-4e95-a63e-cb7008868fde" }
    }
}

/*
 * Exposes the city list from the cities repository and refreshes it from service data.
 * getCurrentCityTitle reads one snapshot of the stream. selectCity looks a city up, saves its id,
 * then removes by the given id.
 */
package com.cymero.modules.map.domain.interactors.city

import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.model.cart.cities.CityModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class CityInteractor @Inject constructor(
    val citiesRepository: CitiesRepository,
    val serviceDataRepository: ServiceDataRepository
) {

    fun observe(): Flowable<List<CityModel>> = citiesRepository.observeCities()

    fun getCurrentCityTitle(): Single<String> {
        return citiesRepository
            .observeCities()
            .first(emptyList())
            .map { cities -> cities.firstOrNull()?.cityTitle  ?: "" }
    }

    fun updateCities(): Completable {
        return citiesRepository.runWithCleanup {
            serviceDataRepository.getServiceData(false)
        }
    }

    fun selectCity(kfcCityId: String): Completable {
        return citiesRepository
            .getCityByName(kfcCityId)
            .flatMapCompletable { cityName ->
                citiesRepository.saveCity(cityName.kfcCityId)
            }
            .andThen(citiesRepository.removeCity(kfcCityId))
    }
}

/*
 * Passes city streams and lookups through from CitiesRepository, and saves a chosen city by first
 * saving its English title, then its id.
 */
package com.cymero.domain.interactors.city

import com.cymero.domain.models.checkout.cities.CityModel
import com.cymero.domain.repositories.CitiesRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject

class CityInteractor @Inject constructor(private val citiesRepository: CitiesRepository) {

    fun listenCities(): Flowable<List<CityModel>> {
        return citiesRepository.listenCities()
    }

    fun listenCurrentCity(): Flowable<List<CityModel>> {
        return citiesRepository.listenCurrentCity()
    }

    fun getCurrentCityTitle(): Single<String> {
        // Only the first emission is read; an empty stream or list, or a null title, yields an
        // empty string.
        return citiesRepository.listenCurrentCity()
            .first(listOf())
            .map { it.getOrNull(0)?.cityTitle ?: "" }
    }

    fun saveCityLocally(kfcCityId: String): Completable {
        // andThen starts the id save only after the title save completes; an error in the lookup
        // or title save skips it.
        return citiesRepository.getEngCityById(kfcCityId)
            .flatMapCompletable { saveEngCityTitle(it) }
            .andThen(citiesRepository.saveCityLocally(kfcCityId))
    }

    private fun saveEngCityTitle(engCityTitle: String): Completable {
        return citiesRepository.saveEngCityTitle(engCityTitle)
    }

}

/*
 * Performs one city write, chosen by caseId, on whichever thread runs call. Case 0 stores the city
 * through serviceDataRepository, cases 1 and 2 both replace the current-city row with the
 * argument, and any other value replaces the cached city list.
 */
package com.cymero.modules.map.data.repositories.cities

import com.cymero.data.room.cities.CurrentCityEntity
import com.cymero.data.room.cities.MapCityEntity
import java.util.concurrent.Callable

// caseId selects which write is performed with the given argument
class CityWriteCallable<T>(
        private val repository: CitiesRepositoryImpl,
        private val argument: T?,
        private val caseId: Int
) : Callable<Any> {
    override fun call(): Any {
        when (caseId) {
            0 -> repository.apply {
                // Cases 0 to 2 cast the argument to String, so a null or non-String argument
                // throws instead of writing.
                serviceDataRepository.setCity(argument as String)
            }
            1 -> repository.database.currentCityDao().replaceCurrentCity(CurrentCityEntity(argument as String))
            2 -> repository.database.currentCityDao().replaceCurrentCity(CurrentCityEntity(argument as String))

            else ->repository.database.citiesDao().replaceCities(argument as List<MapCityEntity>)
        }
        // Unit is returned because the result type Any cannot be null; callers get no data back.
        return Unit
    }
}

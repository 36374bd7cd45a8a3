/*
 * Looks up one city by id in the local database and delivers it as a CityModel through a Single; a
 * row whose cityId is null or empty is filtered out and never delivered.
 */
package com.cymero.modules.map.data.repositories.cities

import com.cymero.model.cart.cities.CityModel
import com.cymero.modules.map.data.mappers.CitiesMapper
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class CityByIdOnSubscribe(private val repository: CitiesRepositoryImpl, private val cityId: String): SingleOnSubscribe<CityModel> {
    override fun subscribe(emitter: SingleEmitter<CityModel>) {
        val disposable = repository.database.citiesDao().loadCity(cityId)
                        .filter { !it.cityId.isNullOrEmpty() }
                        .map { cityEntity -> CitiesMapper.toCityModel(cityEntity) }
                        .subscribe(emitter::onSuccess, emitter::onError)
        // Disposing the Single disposes the database subscription, so the lookup stops once the
        // caller unsubscribes.
        emitter.setCancellable { disposable.dispose() }
    }
}

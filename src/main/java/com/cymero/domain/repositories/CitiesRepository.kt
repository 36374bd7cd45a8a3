/*
 * Declares city operations keyed by kfcCityId strings. Most return RxJava types, while
 * getCurrentCityCoordinates returns its value directly. listenCurrentCity emits lists of
 * CityModel, whereas getCurrentCity yields a single one.
 */
package com.cymero.domain.repositories

import com.google.android.gms.maps.model.LatLng
import com.cymero.domain.models.checkout.cities.CityFeatures
import com.cymero.domain.models.checkout.cities.CityModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface CitiesRepository {

    fun listenCities(): Flowable<List<CityModel>>

    fun listenCurrentCity(): Flowable<List<CityModel>>

    fun getCurrentCity(): Single<CityModel>

    fun getCityFeatures(kfcCityId: String): Single<CityFeatures>

    fun getCityById(kfcCityId: String): Single<CityModel>

    fun saveCity(kfcCityId: String): Completable

    fun getCities(): Completable

    fun saveCityLocally(kfcCityId: String): Completable

    fun saveCurrentCityCoordinates(latLng: LatLng?): Completable

    /**
     * This returns LatLng synchronously on the calling thread. Its type is non-null, even though
     * saveCurrentCityCoordinates accepts null.
     */
    fun getCurrentCityCoordinates(): LatLng

    fun saveEngCityTitle(engCityTitle: String): Completable

    fun getEngCityById(kfcCityId: String): Single<String>
}

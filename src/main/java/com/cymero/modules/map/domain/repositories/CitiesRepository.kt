/*
 * Declares the contract for loading, saving and observing cities as RxJava streams; it keeps no
 * state and fixes no call order itself. Two distinct CityModel types appear: the cart model for
 * most methods and the checkout-domain model for getCityById and listenCurrentCity.
 */
package com.cymero.modules.map.domain.repositories

import com.cymero.model.cart.cities.CityModel
import com.cymero.modules.checkout.domain.models.cities.CityFeatures
import io.reactivex.Single

import io.reactivex.Flowable
import io.reactivex.internal.operators.completable.CompletableDoFinally
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleResumeNext

interface CitiesRepository {

    /**
     * Return types here are concrete RxJava operator classes, so an implementation must end its
     * chain with the matching operator (flatMap here) instead of returning any Single.
     */
    fun fetchCities():SingleFlatMap<*, List<CityModel>>

    /**
     * SingleResumeNext is the operator built by onErrorResumeNext, so the result must come from
     * that operator; errorBlock takes no arguments and returns nothing.
     */
    fun fetchCityOrElse(ifNotFoundCityId : String, errorBlock:() -> Unit): SingleResumeNext<CityModel>

    fun getCityByName(cityId: String): SingleMap<*, CityModel>

    fun observeCities(): Flowable<List<CityModel>>

    fun saveCity(cityId: String): CompletableFromCallable

    fun removeCity(cityId: String): CompletableFromCallable

    fun deleteCity(cityId: String): CompletableFromCallable

    fun updateCity(cityId: String, block: () -> Unit): SingleFlatMap<*, CityModel>

    fun observeCityIds(): FlowableMap<*, List<String>>

    fun runWithCleanup(block: () -> Unit): CompletableDoFinally

    /**
     * Returns the checkout-domain CityModel, not the cart CityModel imported above, so results of
     * getCityById and fetchCities cannot be mixed without conversion.
     */
    fun getCityById(kfcCityId: String): Single<com.cymero.modules.checkout.domain.models.cities.CityModel>

    fun getCityFeatures(kfcCityId: String): Single<CityFeatures>

    /**
     * The current city as a list of at most one; empty while the current city is not in the table.
     */
    fun listenCurrentCity(): Flowable<List<com.cymero.modules.checkout.domain.models.cities.CityModel>>
}

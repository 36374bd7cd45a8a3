/*
 * Builds the initial delivery-map state as one RxJava Single. It first takes a device location or
 * none, then reads the cart delivery address and, if that address has a non-blank address string,
 * combines its city with the city list to decide whether to keep the address or switch to the
 * first listed city. Failures fall back in layers: a failed city lookup keeps the address with the
 * first listed city or with no city, and a missing address or a later failure gives a state with
 * no address. Once the location step has finished, both the success and the error paths call
 * onDeliveryInitialized, and a known location is written into the map data.
 */
package com.cymero.modules.map.domain.interactors.map

import android.location.Location
import com.cymero.domain.interactors.ListenLoggingLocationInteractor
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.logging.reportError
import com.cymero.model.SupportOptional
import com.cymero.model.cart.cities.CityModel
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.modules.map.domain.AddressInputData
import com.cymero.modules.map.domain.AddressModel
import com.cymero.modules.map.domain.interactors.addresses.AddressesInteractor
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.map.domain.store.MapCity
import com.cymero.modules.map.domain.store.MapData
import com.cymero.modules.map.domain.store.MapOutput
import com.cymero.services.location.LatLng
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.NoSuchElementException
import javax.inject.Inject

class DeliveryInitializeInteractor @Inject constructor(
    private val addressesInteractor: AddressesInteractor,
    private val citiesRepository: CitiesRepository,
    private val userActionRepository: UserActionRepository,
    private val serviceDataRepository: ServiceDataRepository,
    private val listenLoggingLocationInteractor: ListenLoggingLocationInteractor,
) {

    companion object {
        /**
         * Index of the city treated as current in the fetchCities list; it is also applied to
         * one-element lists built from the address.
         */
        private const val defaultIndex = 0
    }

    /**
     * The flag decides whether to wait for a location at all. Address and city errors are absorbed
     * by the fallbacks below, but an error from the location source is not caught in this method.
     */
    fun initialize(isLocationWasRequested: Boolean): Single<MapAction.SetInitialStateAction> {
        val locationSingle = if (isLocationWasRequested) {
            // filter drops None values, so first yields the first Some or falls back to None if
            // the stream completes without one; if the stream neither emits a Some nor completes,
            // the whole Single keeps waiting. observeOn moves the later steps onto the computation
            // scheduler.
            listenLoggingLocationInteractor.getLocation(newSessionStarted = true)
                .filter { it is SupportOptional.Some }
                .first(SupportOptional.None)
                .observeOn(Schedulers.computation())
        } else {
            // No location was requested, so the chain continues at once without a location.
            Single.just<SupportOptional<Location>>(SupportOptional.None)
        }
        // The location is captured here so the final map and the error fallback can both add it to
        // the result.
        return locationSingle.flatMap { location ->
            addressesInteractor.getCartDeliveryAddress()
                .flatMap { addressList ->
                    if (addressList.isNotEmpty() &&
                        addressList.first().addressData.addressString.isNotBlank()
                    ) {
                        // Only the first address in the list is used.
                        Single.just(addressList.first())
                    } else {
                        // An empty list or a blank address string becomes an error that skips the
                        // city stage and goes straight to the outer onErrorResumeNext, so the
                        // result has no delivery address.
                        Single.error<AddressModel>(NoSuchElementException("no selected address"))
                    }
                }.flatMap { address ->
                    Single.zip<CityModel, List<CityModel>, MapAction.SetInitialStateAction>(
                        citiesRepository.fetchCityOrElse(ifNotFoundCityId = address.addressData.kfcCityId) {
                            // Lambda handed to fetchCityOrElse together with the address's city
                            // id; it asks for service data with isFirstSession = false.
                            serviceDataRepository.getServiceData(isFirstSession = false)
                        },
                        citiesRepository.fetchCities(),
                        BiFunction { city, cities ->
                            val isCityCodeNotEquals = cities.isNotEmpty() && cities[defaultIndex].kfcCityId != city.kfcCityId
                            // Example: cities = [A with id 5, B] and the address city has id 7
                            // gives isCityCodeNotEquals = true, so A is shown with needShowCity =
                            // true and the address is dropped; an empty city list always keeps the
                            // address branch.
                            MapAction.SetInitialStateAction(
                                mapOutput =
                                if (isCityCodeNotEquals) {
                                    // если город адреса отличается от текущего города, устанавливаем текущий город
                                    MapOutput(
                                        mapData = MapData(
                                            deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                                            city = MapCity(cityData = cities[defaultIndex], needShowCity = true),
                                            deliveryAddress = null,
                                            isRedirectsEnabled = false)
                                    )
                                } else {
                                    // listOf(address)[defaultIndex] is the address itself; its
                                    // flat, porch, floor, intercom and comment strings prefill the
                                    // entered address fields.
                                    MapOutput(
                                        mapData = MapData(
                                            deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                                            city = MapCity(cityData = city, needShowCity = false),
                                            deliveryAddress = listOf(address)[defaultIndex],
                                            isRedirectsEnabled = false,
                                            enteredAddressInputData = AddressInputData(
                                                addressFlat = listOf(address)[defaultIndex].addressData.flatString,
                                                addressPorch = listOf(address)[defaultIndex].addressData.porchString,
                                                addressFloor = listOf(address)[defaultIndex].addressData.floorString,
                                                addressIntercom = listOf(address)[defaultIndex].addressData.intercomString,
                                                addressComment = listOf(address)[defaultIndex].addressData.customerCommentString
                                            )
                                        )
                                    )
                                },
                                isDeliveryTypeViewed = true
                            )
                        }
                    ).onErrorResumeNext {
                        // Any error from the zip, from either lookup or from the combiner, lands
                        // here; the cities are fetched again and the address is kept with the
                        // first city, which is never flagged to show.
                        citiesRepository.fetchCities().map {
                            MapAction.SetInitialStateAction(
                                mapOutput = MapOutput(
                                    mapData = MapData(
                                        deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                                        city = if (it.isEmpty()) {
                                            // With an empty city list the MapCity carries no city
                                            // data.
                                            MapCity(needShowCity = false)
                                        } else {
                                            MapCity(cityData = it.first(), needShowCity = false)
                                        },
                                        deliveryAddress = address,
                                        isRedirectsEnabled = false
                                    )
                                ),
                                isDeliveryTypeViewed = true)
                        }.onErrorResumeNext { error ->
                            reportError(
                                "DeliveryInitializeInteractor",
                                "listenCurrentCity onError",
                                cause = error
                            )

                            // If the second fetch also fails, the error is reported and the
                            // address is kept without a city; this Single does not fail, so an
                            // error from the city stage never reaches the outer fallback.
                            Single.just(
                                MapAction.SetInitialStateAction(
                                    mapOutput = MapOutput(
                                        mapData = MapData(
                                            deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                                            city = MapCity(needShowCity = false),
                                            deliveryAddress = address,
                                            isRedirectsEnabled = false)
                                    ),
                                    isDeliveryTypeViewed = true)
                            )
                        }
                    }
                }.map { action ->
                    userActionRepository.onDeliveryInitialized()
                    // The location is added by copying the existing map data, so the city and
                    // address chosen above stay as they are.
                    if (location is SupportOptional.Some) {
                        MapAction.SetInitialStateAction(
                            mapOutput = action.mapOutput.copy(
                                mapData = action.mapOutput.mapData.copy(
                                    userLocationForRestaurant = LatLng(
                                        location.value.latitude,
                                        location.value.longitude
                                    ),
                                    userLocationAccuracy = location.value.accuracy
                                )
                            ),
                            isDeliveryTypeViewed = true
                        )
                    } else {
                        // Without a location the map output passes through unchanged.
                        MapAction.SetInitialStateAction(
                            mapOutput = action.mapOutput,
                            isDeliveryTypeViewed = true)
                    }
                }.onErrorResumeNext {
                    // Reached when there is no usable address, or when a later step threw;
                    // onDeliveryInitialized is still called, so the user action is recorded on
                    // this path too.
                    userActionRepository.onDeliveryInitialized()
                    Single.just(
                        if (location is SupportOptional.Some) {
                            // With a location the state carries only the delivery type, the viewed
                            // flag and the user location, and redirects stay off.
                            MapAction.SetInitialStateAction(
                                mapOutput = MapOutput(
                                    mapData = MapData(
                                        deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                                        isDeliveryWasViewed = true,
                                        userLocationForRestaurant = LatLng(
                                            location.value.latitude,
                                            location.value.longitude
                                        ),
                                        userLocationAccuracy = location.value.accuracy,
                                        isRedirectsEnabled = false
                                    )
                                ),
                                isDeliveryTypeViewed = true
                            )
                        } else {
                            // Without an address or a location, this is the only result in the
                            // method that sets isRedirectsEnabled to true.
                            MapAction.SetInitialStateAction(
                                mapOutput = MapOutput(
                                    mapData = MapData(
                                        deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                                        isDeliveryWasViewed = true,
                                        isRedirectsEnabled = true
                                    )
                                ),
                                isDeliveryTypeViewed = true)
                        }
                    )
                }
        }
    }
}

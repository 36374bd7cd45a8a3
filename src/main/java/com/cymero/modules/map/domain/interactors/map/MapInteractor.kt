/*
 * Drives the map screen's choice between delivery and click-and-collect, its city selection and
 * its locating of the user, turning repository and location results into MapAction values
 * dispatched to mapStore. getDeliveryAction, getClickCollectAction and getCartDeliveryType return
 * Singles for callers to subscribe. The flow methods (onCitySelected, onLocationDisallowed,
 * startGetLocationFlow, startGetLocationForRestaurantFlow) subscribe themselves on the io
 * scheduler and report results only through dispatches. Every subscription those flows make is
 * added to compositeDisposable, the one piece of state they share, so clearing it cancels work
 * still in flight. City selection falls back from the city's default store to the first store
 * listed in that city, then to a geocoded city centre; the location flows compute distances to
 * every store and sort them nearest first.
 */
package com.cymero.modules.map.domain.interactors.map

import android.annotation.SuppressLint
import android.location.Location
import com.cymero.di.qualifiers.CheckoutTimeChange
import com.cymero.di.scopes.MapScope
import com.cymero.domain.interactors.ListenLoggingLocationInteractor
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.logging.logInfo
import com.cymero.logging.reportError
import com.cymero.model.Result
import com.cymero.model.SupportOptional
import com.cymero.model.cart.CartModel
import com.cymero.model.cart.cities.CityModel
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.cart.stores.CurrentStoreModel
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.map.StoreWithDistance
import com.cymero.modules.cart.domain.interactors.delivery.CartDeliveryInteractor
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.map.domain.AddressModel
import com.cymero.modules.map.domain.interactors.addresses.AddressesInteractor
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.modules.map.domain.repositories.StoresRepository
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.map.domain.store.MapCity
import com.cymero.modules.map.domain.store.MapData
import com.cymero.modules.map.domain.store.MapOutput
import com.cymero.modules.map.domain.store.MapStore
import com.cymero.services.location.LatLng
import com.cymero.services.location.SphericalUtil
import com.cymero.utils.map.MapHelper
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

/**
 * mapStore is internal so that findCityCenter in the companion can dispatch through the interactor
 * it is given; nothing in this class clears compositeDisposable, so its owner is responsible for
 * disposing it.
 */
@MapScope
@CheckoutTimeChange
class MapInteractor @Inject constructor(
    private val storesRepository: StoresRepository,
    private val cartRepository: CartRepository,
    private val addressesInteractor: AddressesInteractor,
    private val listenLoggingLocationInteractor: ListenLoggingLocationInteractor,
    private val citiesRepository: CitiesRepository,
    internal val mapStore: MapStore,
    private val cartDeliveryInteractor: CartDeliveryInteractor,
    private val configRepository: ConfigRepository,
    private val userActionRepository: UserActionRepository,
    private val serviceDataRepository: ServiceDataRepository,
    private val sphericalUtil: SphericalUtil,
) {
    /**
     * Collects the subscriptions started by the flow methods and by findCityCenter; until it is
     * cleared or disposed, their callbacks can still dispatch to mapStore.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * A read-only second name for the injected storesRepository, for code outside the class.
     */
    val storeRepository: StoresRepository get() = storesRepository

    /**
     * Unwraps the Result, so when the cart has no usable address the Single fails with the
     * NoSuchElementException from getDeliveryAction instead of emitting.
     */
    fun switchToDelivery(): Single<MapAction> = getDeliveryAction().map { it.getOrThrow() }

    /**
     * Same unwrapping as switchToDelivery: with no current store, the Single fails with the "no
     * store selected" exception.
     */
    fun switchToClickCollect(): Single<MapAction> = getClickCollectAction().map { it.getOrThrow() }

    fun selectCity(kfcCityId: String) = onCitySelected(kfcCityId)

    /**
     * The animate flag is passed on as newSessionStarted, which startGetLocationFlow forwards to
     * getLocation.
     */
    fun moveToUserLocation(animate: Boolean) = startGetLocationFlow(animate)

    /**
     * Builds one entry per store in input order, with the distance truncated toward zero by toInt
     * (1523.9 becomes 1523); an empty list gives an empty result, and sorting is left to callers.
     */
    fun withDistances(
        userLocation: LatLng,
        storeList: List<StoreModel>,
    ): ArrayList<StoreWithDistance> =
        storeList.mapTo(ArrayList(storeList.size)) { storeModel ->
            with(storeModel) {
                StoreWithDistance(
                    store = this,
                    distance = sphericalUtil.computeDistance(userLocation, LatLng(latitude, longitude)).toInt()
                )
            }
        }

    /**
     * Zips the current selection from fetchStores with the full list from loadStoreList, so an
     * error from either fails the whole Single; only the first entry of the current selection is
     * looked at.
     */
    fun getClickCollectAction(): Single<kotlin.Result<MapAction.SetDeliveryTypeAction>> =
        Single.zip(
            storesRepository.fetchStores(),
            storesRepository.loadStoreList(),
            { currentStoreList: List<StoreModel>, storeList: List<StoreModel> -> Pair(currentStoreList, storeList) }
        ).flatMap { (currentStoreList, fullStoreList) ->
            if (currentStoreList.isEmpty() || currentStoreList[0].storeId.isBlank()) {
                // A missing or blank store id is returned as a failed Result rather than an error,
                // so callers choose whether to throw (switchToClickCollect) or branch on it.
                Single.just(kotlin.Result.failure<MapAction.SetDeliveryTypeAction>(NoSuchElementException("no store selected")))
            } else {
                // Reloads the selected store by id; if fetchStoreById errors, the Single errors
                // instead of yielding a failed Result.
                storesRepository.fetchStoreById(currentStoreList[0].storeId).map { store ->
                    kotlin.Result.success(
                        MapAction.SetDeliveryTypeAction(
                            deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                            store = store,
                            stores = fullStoreList,
                            isDeliveryTypeViewed = userActionRepository.isStoreSelectedByUser(),
                        )
                    )
                }
            }
        }

    /**
     * Looks only at the first cart delivery address; a blank id counts the same as no address.
     */
    fun getDeliveryAction(): Single<kotlin.Result<MapAction.SetDeliveryTypeAction>> =
        addressesInteractor.getCartDeliveryAddress().map { addresses ->
            if (addresses.isEmpty() || addresses[0].addressData.id.isBlank()) {
                // return@map leaves only the lambda, making the failed Result the mapped value.
                return@map kotlin.Result.failure<MapAction.SetDeliveryTypeAction>(NoSuchElementException("no address selected"))
            }
            // Runs as a side effect whenever a valid address is found, so merely subscribing to
            // this query marks the address as user-selected.
            userActionRepository.setAddressSelectedByUser()
            // isDeliveryTypeViewed is fixed to true here, whereas the click-and-collect action
            // reads the stored user flag.
            kotlin.Result.success(
                MapAction.SetDeliveryTypeAction(deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                    addressModel = addresses[0],
                    isDeliveryTypeViewed = true,
                )
            )
        }

    /**
     * Takes the first cart emission and the first feature-flag value. The cart decides the type
     * when present and delivery is allowed for it; otherwise the flag does. Example: an allowed
     * cart with isDelivery false gives CLICK_COLLECT_TYPE whatever the flag is, while a disallowed
     * cart with the flag true gives DELIVERY_TYPE.
     */
    fun getCartDeliveryType(): Single<DeliveryTypeEnum> =
        Single.zip(
            cartRepository.observeCart().take(1).toList(),
            configRepository.observeFeatureEnabled().firstOrError()
        ) { carts: List<CartModel>, isDeliveryDefaultType: Boolean ->
            carts.firstOrNull()
                ?.takeIf { cartDeliveryInteractor.isDeliveryAllowed(it) }
                ?.let { cart ->
                    if (cart.isDelivery) {
                        DeliveryTypeEnum.DELIVERY_TYPE
                    } else {
                        DeliveryTypeEnum.CLICK_COLLECT_TYPE
                    }
                }
                ?: run {
                    // Reached when observeCart completes without emitting or the first cart is not
                    // allowed delivery.
                    if (isDeliveryDefaultType) {
                        DeliveryTypeEnum.DELIVERY_TYPE
                    } else {
                        DeliveryTypeEnum.CLICK_COLLECT_TYPE
                    }
                }
        }

    // On city selected
    @SuppressLint("CheckResult")
    fun onCitySelected(newKfcCityId: String) {
        // Looks up the city by id and passes fetchCityOrElse a fallback that requests service
        // data; if the city still cannot be resolved, the error is only reported and nothing is
        // dispatched.
        citiesRepository.fetchCityOrElse(newKfcCityId) { serviceDataRepository.getServiceData(false) }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ cityModel ->
                storesRepository.fetchStoreById(cityModel.defaultStoreId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { compositeDisposable.add(it) }
                    .subscribe({
                        // Success path: the city is shown together with its default store.
                        logInfo("MapInteractor", "getDefaultStoreById success")
                        mapStore.dispatch(
                            action = MapAction.SelectCityInListAction(
                                mapCity = MapCity(
                                    cityData = cityModel,
                                    cityStore = it,
                                )
                            )
                        )
                    }) {
                        // If the default store fails to load, selection falls back to the first
                        // store found in the city, and then to the city centre.
                        tryToFindFirstStoreInCity(cityModel)
                        logInfo("MapInteractor", "updateStoreById onError")
                    }
            }) { e ->
                reportError(
                    tag = "MapInteractor",
                    message = "Can't find city by id: $newKfcCityId",
                    cause = e
                )
            }
    }

    /**
     * Errors from loadStoreList are turned into an empty list, so a failed load takes the same
     * path as a city with no stores and ends in findCityCenter.
     */
    @SuppressLint("CheckResult")
    private fun tryToFindFirstStoreInCity(selectedCity: CityModel) {
        storesRepository.loadStoreList()
            .onErrorReturnItem(emptyList())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ stores ->
                val firstStoreInCity = stores.firstOrNull { it.kfcCityId == selectedCity.kfcCityId }
                // The match is the first store in list order whose city id equals the selected
                // one, not the nearest store.
                if (firstStoreInCity != null) {
                    mapStore.dispatch(
                        action = MapAction.SelectCityInListAction(
                            mapCity = MapCity(
                                cityData = selectedCity,
                                cityStore = firstStoreInCity,
                            )
                        )
                    )
                } else {
                    // With no store in the city, the map is centred on the geocoded city instead.
                    findCityCenter(selectedCity, this@MapInteractor)
                }
            }) {
                findCityCenter(selectedCity, this@MapInteractor)
                logInfo("MapInteractor", "listenStores onError")
            }
    }

    /**
     * Used when location access is refused: it selects the first city returned; an empty list, or
     * a load error turned into one, leaves the map unchanged.
     */
    @SuppressLint("CheckResult")
    fun onLocationDisallowed() {
        citiesRepository.fetchCities()
            .onErrorReturnItem(emptyList())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ cities ->
                if (cities.isNotEmpty()) {
                    onCitySelected(cities.first().kfcCityId)
                }
            }) {
                reportError(
                    tag = "MapInteractor",
                    message = "listenCurrentCity onError",
                    cause = it,
                )
            }
    }

    /**
     * StartGetLocationAction is dispatched before subscribing, and doFinally dispatches
     * StopGetLocationAction on success, error or dispose, so the two actions always pair up once
     * the Single is subscribed. Empty location values are skipped, and if the stream ends without
     * a real one, firstOrError fails into the error branch.
     */
    fun startGetLocationFlow(newSessionStarted: Boolean) {
        mapStore.dispatch(MapAction.StartGetLocationAction)
        listenLoggingLocationInteractor
            .getLocation(newSessionStarted)
            .filter { it is SupportOptional.Some<Location> }
            .firstOrError()
            .observeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .doFinally { mapStore.dispatch(MapAction.StopGetLocationAction) }
            .subscribe({ maybeLocation ->
                val locationData = maybeLocation as SupportOptional.Some<Location>
                // The cast cannot fail because the filter above lets only Some values through.
                val userLocation =
                    locationData.value.let { location ->
                        LatLng(location.latitude, location.longitude)
                    }
                // Reverse-geocodes the user's position and resolves its city; any failure becomes
                // an empty city list, so stores and distances are still computed, just without a
                // city.
                val addresses = addressesInteractor.getDetailedAddressByLocation(userLocation)
                addresses.flatMap { userAddress -> findCityByCoordinates(userAddress) }
                    .onErrorResumeNext { _: Throwable -> Single.just(emptyList()) }
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { compositeDisposable.add(it) }
                    .subscribe({ cities ->
                        tryToFindStoresWithDistances(locationData, cities)
                    }, {
                        // This branch dispatches the user's position and accuracy alone, with no
                        // city or stores, and marks the status as successful.
                        mapStore.dispatch(
                            action = MapAction.UpdateUserLocationAction(
                                mapOutput = MapOutput(
                                    mapData = MapData(
                                        userLocation = userLocation,
                                        userLocationAccuracy = locationData.value.accuracy,
                                    ),
                                    userLocationStatus = Result.Success,
                                )
                            )
                        )
                        reportError(
                            tag = "MapInteractor",
                            message = "for statistics: findCityByCoordinates onError",
                            cause = it
                        )
                    })
            }) {
                // Location could not be obtained: empty map data is dispatched with the location
                // error string so the screen can show it.
                mapStore.dispatch(
                    action = MapAction.UpdateUserLocationAction(
                        mapOutput = MapOutput(
                            mapData = MapData(),
                            userLocationStatus = Result.Error(R.string.map_fragment_location_error, null),
                        )
                    )
                )
                reportError(
                    tag = "MapInteractor",
                    message = "updateUserLocation onError",
                    cause = it
                )
            }
    }

    /**
     * Wraps the single resolved city in a one-element list, using the city id carried by the
     * geocoded address and the same service-data fallback as onCitySelected.
     */
    private fun findCityByCoordinates(address: AddressModel): Single<List<CityModel>> =
        citiesRepository.fetchCityOrElse(address.addressData.kfcCityId) { serviceDataRepository.getServiceData(false) }
            .map { cityModel -> listOf(cityModel) }

    /**
     * Loads the store list with a blocking call inside fromCallable, which is run on the io
     * scheduler, then sorts ascending by distance so the first entry is the nearest store.
     */
    @SuppressLint("CheckResult")
    private fun tryToFindStoresWithDistances(locationData: SupportOptional.Some<Location>, cities: List<CityModel>) {
        val location = locationData.value
        Single.fromCallable {
            withDistances(
                userLocation = LatLng(location.latitude, location.longitude),
                storeList = storesRepository.loadStoreList().blockingGet()
            ).sortedBy { it.distance }
        }
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ storesWithDist ->
                val nearestStore = storesWithDist.firstOrNull()
                // The box spans the nearest store and the user; it stays null when there are no
                // stores.
                val boundingBox = if (nearestStore == null) {
                    null
                } else {
                    MapHelper.getBoundingBox(
                        storeLatLng = LatLng(nearestStore.store.latitude, nearestStore.store.longitude),
                        userLatLng = LatLng(location.latitude, location.longitude),
                    )
                }
                // The nearest store is only shown when it is within this distance
                val isStoreNear = nearestStore != null && nearestStore.distance <= 2100
                // The full sorted list is always sent, but the box and the nearest store only when
                // the threshold holds: a nearest distance of 1800 sets both, while 2500 leaves
                // both null. The city is the first resolved city, or null when lookup failed.
                mapStore.dispatch(
                    action = MapAction.UpdateUserLocationAction(
                        mapOutput = MapOutput(
                            mapData = MapData(
                                city = MapCity(cities.firstOrNull(), null, null, false),
                                storesWithDistance = storesWithDist,
                                userLocation = LatLng(location.latitude, location.longitude),
                                userLocationAccuracy = location.accuracy,
                                nearestStoreBox = if (isStoreNear) boundingBox else null,
                                nearestStore = if (isStoreNear && nearestStore != null) nearestStore.store else null,
                            ),
                            userLocationStatus = Result.Success,
                        )
                    )
                )
            }) {
                reportError(
                    tag = "MapInteractor",
                    message = "updateNearestStore onError",
                    cause = it
                )
            }
    }

    /**
     * Same location steps as startGetLocationFlow, but it always starts a new session, uses its
     * own start and stop actions, and fills only userLocationForRestaurant and the sorted stores,
     * with no city or nearest-store box.
     */
    fun startGetLocationForRestaurantFlow() {
        mapStore.dispatch(MapAction.StartGetLocationForRestaurantAction)
        listenLoggingLocationInteractor
            .getLocation(true)
            .filter { it is SupportOptional.Some<Location> }
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { compositeDisposable.add(it) }
            .doFinally { mapStore.dispatch(MapAction.StopGetLocationForRestaurantAction) }
            .subscribe({ maybeLocation ->
                val locationData = maybeLocation as SupportOptional.Some<Location>
                val userLocation =
                    locationData.value.let { location ->
                        LatLng(location.latitude, location.longitude)
                    }
                // Distances are computed from the same position that is later dispatched as
                // userLocationForRestaurant.
                Single.fromCallable {
                    withDistances(
                        userLocation = userLocation,
                        storeList = storesRepository.loadStoreList().blockingGet()
                    ).sortedBy { it.distance }
                }
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe { compositeDisposable.add(it) }
                    .subscribe({ storesWithDist ->
                        mapStore.dispatch(
                            action = MapAction.UpdateUserLocationForRestaurantAction(
                                mapOutput = MapOutput(
                                    mapData = MapData(
                                        storesWithDistance = storesWithDist,
                                        userLocationForRestaurant = userLocation,
                                    ),
                                    userLocationForRestaurantStatus = Result.Success,
                                )
                            )
                        )
                    }) {
                        // A failure to load or measure stores is only reported; the status
                        // dispatched earlier stays as it was and no update action is sent.
                        reportError(
                            tag = "MapInteractor",
                            message = "findStoreWithDistances onError",
                            cause = it
                        )
                    }
            }) {
                // Only the restaurant-location status is set here; map data is left at the
                // defaults of MapOutput.
                mapStore.dispatch(
                    action = MapAction.UpdateUserLocationForRestaurantAction(
                        mapOutput = MapOutput(userLocationForRestaurantStatus = Result.Error(R.string.map_fragment_location_error, null))
                    )
                )
                reportError(
                    tag = "MapInteractor",
                    message = "updateUserLocationForRestaurant onError",
                    cause = it
                )
            }
    }

    companion object {
        private const val INITIAL_VALUE = 0
        /**
         * Geocodes the text formed by joining the city's country and cityTitle with a comma and a
         * space, and dispatches the city centred on the first result; it takes the interactor as a
         * parameter because it runs from the companion.
         */
        fun findCityCenter(model: CityModel, interactor: MapInteractor) {
            val searchString = model.country + ", " + model.cityTitle
            interactor.addressesInteractor.getDetailedAddress(searchString)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { interactor.compositeDisposable.add(it) }
                .subscribe({
                    // The coordinates come from the geocoded address, not from the city model.
                    val location = it.addressData.latLng
                    interactor.mapStore.dispatch(
                        action = MapAction.SelectCityInListAction(
                            mapCity = MapCity(
                                cityData = model,
                                cityLatLng = location,
                            )
                        )
                    )
                }) { error ->
                    interactor.mapStore.dispatch(
                        action = MapAction.SelectCityInListAction(
                            mapCity = MapCity(
                                cityData = model,
                            )
                        )
                    )
                    // On failure the city is still selected, without coordinates, before the error
                    // is reported, so the selection never stalls.
                    reportError(
                        tag = "MapInteractor",
                        message = "for statistics: findCityCenter onError: ${model.kfcCityId}",
                        cause = error
                    )
                }
        }
    }
}

/*
 * Builds the starting map state for click-and-collect as a single `SetInitialStateAction`.
 * `initialize` takes the first non-empty store list and, when asked, the first known device
 * location. It ranks the stores by distance from that location and passes them on through
 * `tryToGetCurrentStore` or `getActionWithoutLocation`. Both then check the saved store list and,
 * if it holds a usable id, call `tryToGetStoreById` to resolve that store and its city. Nearly
 * every failure is caught and turned into a simpler action with less filled in, so most errors end
 * in a fallback state rather than an error.
 */
package com.cymero.modules.map.domain.interactors.map

import android.annotation.SuppressLint
import android.location.Location
import com.cymero.domain.interactors.ListenLoggingLocationInteractor
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserActionRepository
import com.cymero.logging.reportError
import com.cymero.model.SupportOptional
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.map.StoreWithDistance
import com.cymero.modules.map.domain.repositories.CitiesRepository
import com.cymero.modules.map.domain.repositories.StoresRepository
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.map.domain.store.MapCity
import com.cymero.modules.map.domain.store.MapData
import com.cymero.modules.map.domain.store.MapOutput
import com.cymero.services.location.LatLng
import com.cymero.services.location.SphericalUtil
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Combines repositories of stores, cities, user actions and service data with a location source
 * and a distance helper; it holds no mutable state of its own.
 */
class ClickCollectInitializeInteractor @Inject constructor(
    private val storesRepository: StoresRepository,
    private val listenLoggingLocationInteractor: ListenLoggingLocationInteractor,
    private val citiesRepository: CitiesRepository,
    private val userActionRepository: UserActionRepository,
    private val serviceDataRepository: ServiceDataRepository,
    private val sphericalUtil: SphericalUtil
) {
    /**
     * The store stream must give a non-empty list within one second; if it does not, `timeout`
     * signals an error that nothing in this chain catches. The `emptyList()` default only applies
     * if the source completes first. The final `map` replaces the `isDeliveryTypeViewed` flag,
     * which every branch sets to true, with the value stored in `userActionRepository`.
     */
    fun initialize(useLocation: Boolean) =
        storesRepository.observeStores()
            .filter { it.isNotEmpty() }
            .timeout(1, TimeUnit.SECONDS, Schedulers.computation())
            .first(emptyList())
            .flatMap { stores ->
                if (!useLocation) {
                    // Without location the result can still select the saved store, but it never
                    // has distances, a nearest store or a user position.
                    getActionWithoutLocation(stores)
                } else {
                    // Only the first `Some` location is used. If the stream ends without one,
                    // `firstOrError` fails, and the handler below reports it and falls back to the
                    // no-location path.
                    listenLoggingLocationInteractor.getLocation(true)
                        .filter { optionalLocation -> optionalLocation is SupportOptional.Some<Location> }
                        .firstOrError()
                        .observeOn(Schedulers.io())
                        .flatMap { locationData ->
                            val someLocation = locationData as SupportOptional.Some<Location>
                            // Stores sorted by distance from the current location
                            Single.fromCallable<List<StoreWithDistance>> {
                                // Distance is truncated to whole units by `toInt()`, so 1234.9
                                // becomes 1234. The list is sorted ascending, which makes its
                                // first element the nearest store.
                                val userLocation = LatLng(someLocation.value.latitude, someLocation.value.longitude)
                                stores.map { store ->
                                    StoreWithDistance(
                                        store,
                                        sphericalUtil.computeDistance(
                                            userLocation,
                                            LatLng(store.latitude, store.longitude)
                                        ).toInt()
                                    )
                                }.sortedBy { it.distance }
                            }.flatMap { storesWithDistances ->
                                tryToGetCurrentStore(
                                    someLocation.value.accuracy,
                                    LatLng(someLocation.value.latitude, someLocation.value.longitude),
                                    stores, storesWithDistances
                                )
                            }.onErrorResumeNext {
                                // If ranking or the store lookup fails, the call is retried with
                                // accuracy 0 and no location or distances, so the result keeps
                                // only the plain store list.
                                tryToGetCurrentStore(0f, null, stores, null)
                            }
                        }
                        .onErrorResumeNext { error ->
                            reportError(
                                "ClickCollectInitializeInteractor",
                                "updateUserLocation onError",
                                null,
                                error
                            )
                            // Any error in the location branch, including a missing location, is
                            // logged and then handled as if location had not been requested.
                            getActionWithoutLocation(stores)
                        }
                }
            }
            .map {
                // This is read once per emitted action, after all store and city work has
                // finished.
                val isDeliveryTypeViewed = userActionRepository.isDeliveryTypeViewed()
                MapAction.SetInitialStateAction(
                    mapOutput = it.mapOutput,
                    isDeliveryTypeViewed = isDeliveryTypeViewed
                )
            }

    /**
     * Used only on the location path. It returns the saved store's state when one can be resolved;
     * otherwise it returns a default that still carries the distances, the nearest store and the
     * user position.
     */
    @SuppressLint("RxSubscribeOnError")
    private fun tryToGetCurrentStore(
        accuracy: Float,
        location: LatLng?,
        stores: List<StoreModel>,
        storesWithDistances: List<StoreWithDistance>?
    ): Single<MapAction.SetInitialStateAction> {
        // The nearest store is the minimum by distance; with the sorted list from `initialize`
        // that is its first entry. With null distances it is null.
        val defaultAction = MapAction.SetInitialStateAction(
            mapOutput = MapOutput(
                mapData = MapData(
                    deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                    stores = stores,
                    storesWithDistance = storesWithDistances,
                    nearestStore = storesWithDistances?.minByOrNull { storeWithDistance ->
                        storeWithDistance.distance
                    }?.store,
                    userLocation = location?.let { LatLng(it.latitude, it.longitude) },
                    userLocationAccuracy = accuracy
                )
            ),
            isDeliveryTypeViewed = true
        )

        // The result never fails: errors from loading the saved list or from the lookup both
        // resolve to `defaultAction`.
        return storesRepository.loadStoreList()
            .flatMap {
                // Only the first saved entry counts. An empty list or a blank id means no current
                // store, so the located default is used.
                if (it.isEmpty() || it.first().storeId.isBlank()) {
                    Single.just(defaultAction)
                } else {
                    // A fresh `LatLng` is built from the given location, or null is passed when
                    // there is none.
                    tryToGetStoreById(
                        it, stores, storesWithDistances,
                        location?.let { LatLng(it.latitude, it.longitude) },
                        accuracy
                    )
                }
            }
            .onErrorResumeNext { Single.just(defaultAction) }
    }

    /**
     * Public counterpart of `tryToGetCurrentStore` for when location is unused or unavailable. Its
     * default has only the delivery type and the store list.
     */
    fun getActionWithoutLocation(
        stores: List<StoreModel>
    ): Single<MapAction.SetInitialStateAction> {
        val defaultAction = MapAction.SetInitialStateAction(
            mapOutput = MapOutput(
                mapData = MapData(
                    deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                    stores = stores
                )
            ),
            isDeliveryTypeViewed = true
        )
        // An empty or blank saved id is turned into an error here, so it reaches the same
        // `onErrorResumeNext` as a failed load and produces `defaultAction`.
        return storesRepository.loadStoreList()
            .flatMap {
                if (it.isEmpty() || it.first().storeId.isBlank()) {
                    Single.error(NoSuchElementException("no current store"))
                } else {
                    Single.just(it)
                }
            }
            .flatMap {
                // Passes no location data, so any result built from this call has null distances,
                // null nearest store and accuracy 0.
                tryToGetStoreById(
                    currentStoreIdList = it,
                    stores = stores,
                    storesWithDistances = null,
                    location = null,
                    accuracy = 0f
                )
            }
            .onErrorResumeNext { Single.just(defaultAction) }
    }

    /**
     * Resolves the first saved store id into a full store and its city. It picks between a state
     * that selects the store and one that leaves selection to the user. Each failure level has its
     * own fallback, so the returned `Single` resolves to an action rather than an error.
     */
    private fun tryToGetStoreById(
        currentStoreIdList: List<StoreModel>,
        stores: List<StoreModel>,
        storesWithDistances: List<StoreWithDistance>?,
        location: LatLng?,
        accuracy: Float
    ): Single<MapAction.SetInitialStateAction> {
        // `currentStoreIdList` must be non-empty, because `first()` throws otherwise; both callers
        // check this before calling.
        return storesRepository.fetchStoreById(currentStoreIdList.first().storeId)
            .flatMap { currentStore ->
                val currentLocation = location?.let { LatLng(it.latitude, it.longitude) }
                // Looks up the store's city by `kfcCityId` and gives a lambda calling
                // `getServiceData(false)` as the alternative source.
                citiesRepository.fetchCityOrElse(currentStore.kfcCityId) {
                    serviceDataRepository.getServiceData(false)
                }.flatMap { currentStoreCity ->
                    val manualRes = MapAction.SetInitialStateAction(
                        mapOutput = MapOutput(
                            mapData = MapData(
                                deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                                stores = stores,
                                storesWithDistance = storesWithDistances,
                                nearestStore = storesWithDistances?.minByOrNull { storeWithDistance ->
                                    storeWithDistance.distance
                                }?.store,
                                userLocation = currentLocation?.let {
                                    LatLng(it.latitude, it.longitude)
                                },
                                userLocationAccuracy = accuracy
                            )
                        ),
                        isDeliveryTypeViewed = true
                    )
                    // Unlike `manualRes`, this fills in the city and `selectedStore`, so the saved
                    // store starts out selected.
                    val autoRes = MapAction.SetInitialStateAction(
                        mapOutput = MapOutput(
                            mapData = MapData(
                                city = MapCity(cityData = currentStoreCity),
                                deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                                stores = stores,
                                storesWithDistance = storesWithDistances,
                                selectedStore = currentStore,
                                nearestStore = storesWithDistances?.minByOrNull { storeWithDistance ->
                                    storeWithDistance.distance
                                }?.store,
                                userLocation = currentLocation?.let {
                                    LatLng(it.latitude, it.longitude)
                                },
                                userLocationAccuracy = accuracy
                            )
                        ),
                        isDeliveryTypeViewed = true
                    )
                    // The first city in the fetched list decides which result is used. If that
                    // list is empty, or fetching it fails, `autoRes` is kept.
                    citiesRepository.fetchCities()
                        .map {
                            if (it.isEmpty()) autoRes
                            else {
                                // When the saved store's city is not the first listed city, the
                                // result drops the city and the selection, leaving the user to
                                // choose.
                                if (it.first().kfcCityId != currentStoreCity.kfcCityId) manualRes
                                else autoRes
                            }
                        }
                        .onErrorResumeNext { Single.just(autoRes) }
                }.onErrorResumeNext {
                    // Reached when the city lookup fails. It still selects the saved store and
                    // uses the first fetched city, or an empty `MapCity` if there is none, but it
                    // drops all location data.
                    citiesRepository.fetchCities()
                        .map {
                            MapAction.SetInitialStateAction(
                                mapOutput = MapOutput(
                                    mapData = MapData(
                                        city = if (it.isEmpty()) MapCity()
                                        else MapCity(cityData = it.first()),
                                        deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                                        stores = stores,
                                        selectedStore = currentStore
                                    )
                                ),
                                isDeliveryTypeViewed = true
                            )
                        }
                        .onErrorResumeNext {
                            // Last fallback if fetching cities also fails: the saved store stays
                            // selected, with no city and no location data.
                            Single.just(
                                MapAction.SetInitialStateAction(
                                    mapOutput = MapOutput(
                                        mapData = MapData(
                                            deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                                            stores = stores,
                                            selectedStore = currentStore
                                        )
                                    ),
                                    isDeliveryTypeViewed = true
                                )
                            )
                        }
                }
            }
            .onErrorResumeNext {
                // Reached when the saved store cannot be fetched. The result keeps the store list
                // and any distance and location data but selects nothing.
                Single.just(
                    MapAction.SetInitialStateAction(
                        mapOutput = MapOutput(
                            mapData = MapData(
                                stores = stores,
                                deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                                nearestStore = storesWithDistances?.minByOrNull { storeWithDistance ->
                                    storeWithDistance.distance
                                }?.store,
                                storesWithDistance = storesWithDistances,
                                userLocation = location?.let { LatLng(it.latitude, it.longitude) },
                                userLocationAccuracy = accuracy
                            )
                        ),
                        isDeliveryTypeViewed = true
                    )
                )
            }
    }

    /**
     * Empty companion object with no members.
     */
    companion object
}

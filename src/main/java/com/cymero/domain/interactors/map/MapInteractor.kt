/*
 * Runs a map screen where the user picks a pickup store (click and collect) or a delivery address.
 * All screen state lives in one MapOutput value. Public methods and the callbacks of repository
 * calls never write that state themselves; they push MapAction objects into actionsSubject, and
 * startDispatching reduces each action on the main thread against the current value of
 * stateSubject, which listenState exposes. initState must run first because it starts that
 * dispatch loop, and it then chooses a click-and-collect or delivery start-up chain that reads
 * stores, cities, the cart and the location. Most chains add their disposables to
 * compositeDisposable so clearDisposables cancels them, while the geocode, prediction and
 * address-by-prediction requests each keep their own disposable so a newer request cancels the
 * older one.
 */
package com.cymero.domain.interactors.map

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.maps.android.SphericalUtil
import com.cymero.R
import com.cymero.data.mappers.checkout.DeliveryMapper
import com.cymero.data.mappers.checkout.DeliveryTypeEnum
import com.cymero.data.utils.CartResult
import com.cymero.di.scopes.MapScope
import com.cymero.domain.interactors.ListenLoggingLocationInteractor
import com.cymero.domain.interactors.addresses.AddressesInteractor
import com.cymero.domain.interactors.checkout.error_processor.KnownCartError
import com.cymero.domain.interactors.time_select.TimeSelectInteractor
import com.cymero.domain.models.addresses.AddressModel
import com.cymero.domain.models.checkout.cities.CityModel
import com.cymero.domain.models.checkout.stores.CurrentStoreModel
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.domain.models.country.CountryEnum
import com.cymero.domain.models.map.StoreWithDistance
import com.cymero.domain.repositories.CheckoutRepository
import com.cymero.domain.repositories.CitiesRepository
import com.cymero.domain.repositories.DeliveryRepository
import com.cymero.domain.repositories.KFCGlobalRepository
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.StoresRepository
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.kfc_analytics_module.entity.event.map.ChooseRestaurantEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.authorization.domain.repositories.AuthorizationRepository
import com.cymero.modules.map.presentation.ui.fragments.MapFragmentMvp
import com.cymero.utils.Result
import com.cymero.model.SupportOptional
import com.cymero.utils.map.MapHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject

/**
 * Holds the reducer and every asynchronous flow of the map screen. Repositories are used only
 * inside Rx chains that end by dispatching actions, so the reduce function is the single place
 * where the MapOutput state changes.
 */
@MapScope
class MapInteractor @Inject constructor(
    internal val storesRepository: StoresRepository,
    internal val checkoutRepository: CheckoutRepository,
    internal val deliveryMapper: DeliveryMapper,
    private val addressesInteractor: AddressesInteractor,
    internal val deliveryRepository: DeliveryRepository,
    private val kfcGlobalRepository: KFCGlobalRepository,
    private val serviceDataRepository: ServiceDataRepository,
    private val listenLoggingLocationInteractor: ListenLoggingLocationInteractor,
    internal val citiesRepository: CitiesRepository,
    private val authorizationRepository: AuthorizationRepository,
    private val analyticsService: AnalyticsService,
    internal val timeSelectInteractor: TimeSelectInteractor
) {
    companion object {
        /**
         * Tag passed to logSentry and logW in every log call of this class.
         */
        const val LOG_TAG = "MapInteractor"
        /**
         * Upper bound in whole meters for showing the nearest store after a location fix;
         * tryToFindStoresWithDistances compares it with the truncated distance from
         * findStoreWithDistances, inclusively.
         */
        const val MAX_DISTANCE_TO_STORE_METERS = 2100
        internal val defaultCityCenterLatLng = LatLng(55.848155, 37.4897141)

        /**
         * Passed to retry, so updateStores subscribes to the store update at most 3 + 1 = 4 times
         * before reporting the error.
         */
        const val UPDATE_STORES_RETRY_COUNT = 3L
        /**
         * Same retry rule as for stores: the cities request in updateCitiesIfNeeded runs at most
         * four times in all.
         */
        const val UPDATE_CITIES_RETRY_COUNT = 3L
        /**
         * Seconds that startClickCollectInitialMapFlow waits for a non-empty store list before it
         * shows the store error.
         */
        const val LISTEN_STORES_TIMEOUT = 6L
        /**
         * Seconds by which updateCitiesIfNeeded delays the first cached cities emission before it
         * decides whether to download cities.
         */
        const val LISTEN_CITIES_DELAY = 3L

        /**
         * Name of the Firebase Performance trace that measures how long startGetLocationFlow takes
         * to get a location fix.
         */
        private const val GEO_FETCH_TRACE = "geolocationFetch"
    }

    /**
     * Every action is reduced on this single main-thread scheduler, so the read of the current
     * state and the write of the new one are never interleaved by two actions.
     */
    private val reducerScheduler = AndroidSchedulers.mainThread()
    /**
     * Created with a default MapOutput, so it always has a value; the reducer relies on that when
     * it reads stateSubject.value with a non-null assertion.
     */
    internal val stateSubject = BehaviorSubject.createDefault(MapOutput())
    /**
     * Queue of actions waiting to be reduced. As a BehaviorSubject it keeps only the latest action
     * for late subscribers, so an action sent before startDispatching subscribes is lost unless it
     * is the most recent one.
     */
    private val actionsSubject = BehaviorSubject.create<MapAction>()

    /**
     * Disposable of the latest reverse-geocode request from updateAddressByLocation; a new call
     * disposes it first, so only the newest map position can update the address.
     */
    private var getAddressByGeoDisposable: Disposable? = null
    /**
     * Disposable of the latest getAddressByPrediction request, replaced and disposed on each new
     * call and released again in its doFinally.
     */
    private var getAddressByPredictionDisposable: Disposable? = null
    /**
     * Disposable of the latest predictions request from getPredictionsFor, handled the same way as
     * the address-by-prediction disposable.
     */
    private var getPredictionsDisposable: Disposable? = null

    /**
     * Gathers the disposables of the start-up, location, city and store flows, and the wrapper
     * that cancels the action subscription, so one clearDisposables call stops them all.
     */
    internal val compositeDisposable = CompositeDisposable()

    /**
     * clear disposes every member but leaves the container usable, so a later initState can
     * register new subscriptions in the same CompositeDisposable.
     */
    fun clearDisposables() {
        compositeDisposable.clear()
    }

    /**
     * BehaviorSubject replays the current state to each new subscriber. distinctUntilChanged drops
     * a state equal to the one before, so an action that leaves the state unchanged, such as a
     * reducer branch that returns state, emits nothing downstream.
     */
    fun listenState(): Flowable<MapOutput> =
        stateSubject.toFlowable(BackpressureStrategy.BUFFER).distinctUntilChanged()

    /**
     * Subscribes the reducer loop. It can be called more than once: each call adds its own
     * subscription, and because actionsSubject is a BehaviorSubject, a fresh subscription first
     * receives the most recent action and reduces it again against the current state.
     */
    fun startDispatching() {
        // BUFFER keeps every action queued when the main thread falls behind, so actions are
        // reduced one by one in the order they were dispatched.
        actionsSubject.toFlowable(BackpressureStrategy.BUFFER)
            .observeOn(reducerScheduler)
            .doOnSubscribe { subscription ->
                // Lets clearDisposables() cancel the actions subscription
                compositeDisposable.add(object : Disposable {
                    // Tracks whether this wrapper has been disposed, since a Reactive Streams
                    // Subscription has no state to query.
                    private var disposed = false

                    // CompositeDisposable calls this on clear, which cancels the upstream
                    // subscription so no further actions are reduced until startDispatching runs
                    // again.
                    override fun dispose() {
                        disposed = true
                        subscription.cancel()
                    }

                    // Reports only this wrapper's own flag; it turns true after dispose and stays
                    // true.
                    override fun isDisposed(): Boolean = disposed
                })
            }
            .subscribe({
                // The value cannot be null here because stateSubject starts with a default and
                // only receives results of reduce, which never returns null.
                val newState = reduce(it, stateSubject.value!!)
                // Publishing the new state inside the subscriber keeps the next action from
                // reading an older state, since both steps run on the same main-thread worker.
                stateSubject.onNext(newState)
            }, { logSentry(LOG_TAG, "startDispatching onError", it) })
    }

    /**
     * Entry point for every state change. It may be called from any thread, because the reducer is
     * moved to the main thread by observeOn.
     */
    internal fun dispatchAction(action: MapAction) {
        actionsSubject.onNext(action)
    }

    /**
     * initialMode chooses the start-up flow, except for the ESTONIA country title, which always
     * starts the click-and-collect flow and never reads the cart or refreshes cities.
     */
    fun initState(hasLocationPermission: Boolean, initialMode: MapFragmentMvp.InitialMode) {
        // Starting the dispatch loop before any action is sent keeps SetCountry and the start-up
        // actions from being dropped, since actionsSubject keeps only its latest action for a new
        // subscriber.
        startDispatching()

        // The country string is stored in the state first, so every later reduction sees it.
        val currCountryForAuth = serviceDataRepository.getCountry()
        dispatchAction(MapAction.SetCountry(currCountryForAuth))

        // Compared with the title of the ESTONIA constant, so the check depends on getCountry
        // returning exactly that title string.
        if (currCountryForAuth == CountryEnum.ESTONIA.title) {
            startClickCollectInitialMapFlow(hasLocationPermission)
            // Return skips the initialMode switch, so the mode passed in has no effect for this
            // country.
            return
        }

        when (initialMode) {
            // NONE lets the cart decide between the two flows; see setInitialMapState.
            MapFragmentMvp.InitialMode.NONE -> setInitialMapState(hasLocationPermission)
            MapFragmentMvp.InitialMode.CLICK_AND_COLLECT -> startClickCollectInitialMapFlow(
                hasLocationPermission
            )

            // DELIVERY starts from the cart delivery address and does not need the location
            // permission flag.
            MapFragmentMvp.InitialMode.DELIVERY -> startDeliveryInitialMapFlow()
            else -> {}
        }
    }

    /**
     * Pure function from an action and the current state to the next state; it does no I/O. Most
     * branches first check the delivery type already in the state, so actions that belong to the
     * other mode are ignored.
     */
    private fun reduce(action: MapAction, state: MapOutput): MapOutput =
        when (action) {
            is MapAction.SetCountry -> {
                // copy replaces only the country and leaves every other map field as it was.
                val mData = state.mapData.copy(
                    country = action.country
                )
                state.copy(
                    mapData = mData
                )
            }
            is MapAction.SetInitialStateAction -> {
                // Start-up actions are merged, not applied as is: each nullable field in the
                // action falls back to the current state, so a start-up action that leaves a field
                // null keeps the earlier value. For example, an action with only deliveryTypeEnum
                // and stores set keeps the city and address already in the state.
                val deliveryType =
                    action.mapOutput.mapData.deliveryTypeEnum
                        ?: state.mapData.deliveryTypeEnum

                val city = action.mapOutput.mapData.city ?: state.mapData.city
                val deliveryAddress = action.mapOutput.mapData.deliveryAddress
                    ?: state.mapData.deliveryAddress
                val stores =
                    action.mapOutput.mapData.stores ?: state.mapData.stores
                val storesWithDistance =
                    action.mapOutput.mapData.storesWithDistance ?: state.mapData.storesWithDistance
                val selectedStore =
                    action.mapOutput.mapData.selectedStore ?: state.mapData.selectedStore
                val independentUserLocation =
                    action.mapOutput.mapData.independentUserLocation
                        ?: state.mapData.independentUserLocation
                // Accuracy and needGeolocation are not merged; the action's values always replace
                // the state's, so an action built without them resets them to the MapData
                // defaults.
                val independentUserLocationAccuracy =
                    action.mapOutput.mapData.independentUserLocationAccuracy
                val needGeolocation = action.mapOutput.mapData.needGeolocation

                // The branches cover both enum values and null, so when no delivery type is known
                // in either the action or the state, the action is ignored.
                when (deliveryType) {
                    DeliveryTypeEnum.CLICK_COLLECT_TYPE -> {
                        // Click and collect takes the store-related fields as well: stores,
                        // distances, selected store and the location fix that was found outside
                        // the location flow.
                        val mData = state.mapData.copy(
                            city = city,
                            deliveryTypeEnum = deliveryType,
                            deliveryAddress = deliveryAddress,
                            stores = stores,
                            storesWithDistance = storesWithDistance,
                            selectedStore = selectedStore,
                            needGeolocation = needGeolocation,
                            independentUserLocation = independentUserLocation,
                            independentUserLocationAccuracy = independentUserLocationAccuracy
                        )
                        state.copy(
                            mapData = mData
                        )
                    }
                    DeliveryTypeEnum.DELIVERY_TYPE -> {
                        // Delivery takes only the city, address and geolocation flag; store fields
                        // stay as they were, so a switch from click and collect keeps its store
                        // list in the state.
                        val mData = state.mapData.copy(
                            city = city,
                            deliveryTypeEnum = deliveryType,
                            deliveryAddress = deliveryAddress,
                            needGeolocation = needGeolocation,
                        )
                        state.copy(
                            mapData = mData
                        )
                    }
                    null -> state
                }
            }

            is MapAction.StartGetLocationAction -> {
                // Clearing needGeolocation when a location request starts stops observers from
                // asking for geolocation again while this request runs.
                val mData = state.mapData.copy(
                    needGeolocation = false
                )
                state.copy(
                    userLocationStatus = Result.Loading,
                    mapData = mData
                )
            }

            is MapAction.StopGetLocationAction -> {
                // Sent from the doFinally of startGetLocationFlow, so it also runs after a success
                // or error update and leaves userLocationStatus at Completed.
                val mData = state.mapData.copy(
                    needGeolocation = false
                )
                state.copy(
                    userLocationStatus = Result.Completed,
                    mapData = mData
                )
            }

            is MapAction.UpdateUserLocationAction ->
                when (action.mapOutput.userLocationStatus) {
                    is Result.Error -> {
                        // A failed fix keeps every location field of the state and records only
                        // the error status.
                        val mData = state.mapData.copy(
                            needGeolocation = false
                        )
                        state.copy(
                            userLocationStatus = action.mapOutput.userLocationStatus,
                            mapData = mData
                        )
                    }

                    else -> when (state.mapData.deliveryTypeEnum) {
                        // The user location result is applied by delivery type: click and collect
                        // also takes the nearest store and its bounding box, while delivery always
                        // clears the box.
                        DeliveryTypeEnum.CLICK_COLLECT_TYPE -> {
                            // selectedStore changes only when a nearest store within
                            // MAX_DISTANCE_TO_STORE_METERS came with the action, and city is taken
                            // from the action only when the state has none, so a city chosen
                            // before the fix is kept.
                            val mData = state.mapData.copy(
                                userLocation = action.mapOutput.mapData.userLocation,
                                userLocationAccuracy = action.mapOutput.mapData.userLocationAccuracy,
                                nearestStoreBox = action.mapOutput.mapData.nearestStoreBox,
                                selectedStore = action.mapOutput.mapData.nearestStore
                                    ?: state.mapData.selectedStore,
                                city = state.mapData.city
                                    ?: action.mapOutput.mapData.city,
                                storesWithDistance = action.mapOutput.mapData.storesWithDistance,
                                needGeolocation = false
                            )
                            // The status comes from the action, which is Success in both places
                            // that send a non-error update.
                            state.copy(
                                userLocationStatus = action.mapOutput.userLocationStatus,
                                mapData = mData
                            )
                        }

                        DeliveryTypeEnum.DELIVERY_TYPE -> {
                            // Delivery mode keeps any existing city, as click and collect does,
                            // but never shows a store box.
                            val mData = state.mapData.copy(
                                userLocation = action.mapOutput.mapData.userLocation,
                                userLocationAccuracy = action.mapOutput.mapData.userLocationAccuracy,
                                city = state.mapData.city
                                    ?: action.mapOutput.mapData.city,
                                nearestStoreBox = null,
                                needGeolocation = false
                            )
                            state.copy(
                                userLocationStatus = action.mapOutput.userLocationStatus,
                                mapData = mData
                            )
                        }
                        null -> state
                    }

                }

            is MapAction.StartGetLocationForRestaurantAction -> {
                // The copy of mapData changes nothing; only the restaurant location status moves
                // to Loading.
                val mData = state.mapData.copy()
                state.copy(
                    userLocationForRestaurantStatus = Result.Loading,
                    mapData = mData
                )
            }

            is MapAction.StopGetLocationForRestaurantAction -> {
                // Sent from the doFinally of startGetLocationForRestaurantFlow, which runs after
                // the outer location Single has delivered its result and before the inner distance
                // computation ends, so Completed is set before the restaurant location arrives.
                val mData = state.mapData.copy()
                state.copy(
                    userLocationForRestaurantStatus = Result.Completed,
                    mapData = mData
                )
            }

            is MapAction.UpdateUserLocationForRestaurantAction ->
                when (action.mapOutput.userLocationForRestaurantStatus) {
                    is Result.Error -> {
                        // Even on error, storesWithDistance is replaced by the action's value,
                        // which is the default of the MapData the error action was built with.
                        val mData = state.mapData.copy(
                            storesWithDistance = action.mapOutput.mapData.storesWithDistance
                        )
                        state.copy(
                            userLocationForRestaurantStatus = action.mapOutput.userLocationForRestaurantStatus,
                            mapData = mData
                        )
                    }

                    else -> {
                        // userLocationForRestaurant receives the coordinates of the nearest store,
                        // not those of the device; see startGetLocationForRestaurantFlow.
                        val mData = state.mapData.copy(
                            userLocationForRestaurant = action.mapOutput.mapData.userLocationForRestaurant,
                            storesWithDistance = action.mapOutput.mapData.storesWithDistance
                        )
                        state.copy(
                            userLocationForRestaurantStatus = action.mapOutput.userLocationForRestaurantStatus,
                            mapData = mData
                        )
                    }
                }

            is MapAction.SetDeliveryTypeAction -> {
                // This when has no else and no null case, so DeliveryTypeEnum has exactly these
                // two values and the action always carries one of them.
                when (action.deliveryTypeEnum) {
                    DeliveryTypeEnum.CLICK_COLLECT_TYPE -> {
                        // stores is set even when the action carries null, but the selected store
                        // falls back to the current one when the action has none.
                        val mData = state.mapData.copy(
                            stores = action.stores,
                            deliveryTypeEnum = action.deliveryTypeEnum,
                            selectedStore = action.store ?: state.mapData.selectedStore
                        )
                        state.copy(
                            mapData = mData
                        )
                    }

                    DeliveryTypeEnum.DELIVERY_TYPE -> {
                        // Only the address and the type change; city, stores and the selected
                        // store are kept for a later switch back.
                        val mData = state.mapData.copy(
                            deliveryAddress = action.addressModel,
                            deliveryTypeEnum = action.deliveryTypeEnum
                        )
                        state.copy(
                            mapData = mData
                        )
                    }
                }
            }

            is MapAction.StartGetAddressByLocationAction -> {
                // The old address is cleared as soon as a geocode starts, so the screen shows no
                // stale address while the new one loads.
                val mData = state.mapData.copy(
                    deliveryAddress = null
                )
                state.copy(
                    deliveryAddressStatus = Result.Loading,
                    mapData = mData
                )
            }

            is MapAction.UpdateAddressByLocationAction -> {
                // Geocode results are used only in delivery mode; in click and collect, or with no
                // type, the state stays unchanged.
                when (state.mapData.deliveryTypeEnum) {
                    DeliveryTypeEnum.CLICK_COLLECT_TYPE -> {
                        state
                    }

                    DeliveryTypeEnum.DELIVERY_TYPE -> {
                        // addressUpdateByGeocode marks that the address came from the map position
                        // rather than from a typed prediction. A failed geocode arrives here with
                        // a null address and still sets Success.
                        val mData = state.mapData.copy(
                            deliveryAddress = action.addressModel,
                            addressUpdateByGeocode = true
                        )
                        state.copy(
                            deliveryAddressStatus = Result.Success,
                            mapData = mData
                        )
                    }

                    null -> state
                }
            }

            is MapAction.StopGetAddressByLocationAction -> {
                // Sent from doFinally, so it follows UpdateAddressByLocationAction and moves the
                // status from Success to Completed.
                state.copy(
                    deliveryAddressStatus = Result.Completed
                )
            }

            is MapAction.UpdateAddressByPredictionAction -> {
                // Unlike the geocode result, a null delivery type is treated like delivery here,
                // so predictions and typed addresses work before a type is known.
                when (state.mapData.deliveryTypeEnum) {
                    DeliveryTypeEnum.CLICK_COLLECT_TYPE -> {
                        state
                    }

                    DeliveryTypeEnum.DELIVERY_TYPE, null -> {
                        // The when must be exhaustive, so these are the Result cases. Only Success
                        // replaces the address; Loading, Error and Completed actions carry a
                        // default MapData and keep the current address.
                        val deliveryAddress = when (action.mapOutput.deliveryAddressStatus) {
                            is Result.Loading -> state.mapData.deliveryAddress
                            is Result.Success -> action.mapOutput.mapData.deliveryAddress
                            is Result.Error -> state.mapData.deliveryAddress
                            is Result.Completed -> state.mapData.deliveryAddress
                        }

                        // addressUpdateByGeocode is reset to false on every prediction action,
                        // including Loading and errors.
                        val mData = state.mapData.copy(
                            deliveryAddress = deliveryAddress,
                            addressUpdateByGeocode = false
                        )
                        state.copy(
                            deliveryAddressStatus = action.mapOutput.deliveryAddressStatus,
                            mapData = mData
                        )
                    }
                }
            }

            is MapAction.UpdateGetPredictionsAction -> {
                when (state.mapData.deliveryTypeEnum) {
                    DeliveryTypeEnum.CLICK_COLLECT_TYPE -> {
                        state
                    }

                    DeliveryTypeEnum.DELIVERY_TYPE, null -> {
                        // The prediction list is always replaced, including by the empty list that
                        // getPredictionsFor sends with Loading, Completed and Error.
                        val mData = state.mapData.copy(
                            addressPredictions = action.mapOutput.mapData.addressPredictions
                        )
                        state.copy(
                            addressPredictionsStatus = action.mapOutput.addressPredictionsStatus,
                            mapData = mData
                        )
                    }
                }
            }

            is MapAction.UpdateSaveAddressAction -> {
                // Any save-address result, even Loading or Completed, becomes an error when no
                // delivery address is in the state, and the case is logged.
                if (state.mapData.deliveryAddress == null) {
                    val exception =
                        Throwable("UpdateSaveAddressAction error: deliveryAddress == null")
                    logSentry(
                        LOG_TAG,
                        exception.message.orEmpty(),
                        null,
                    )
                    state.copy(
                        setAddressStatus = Result.Error(
                            R.string.map_fragment_default_error,
                            exception
                        )
                    )
                } else {
                    // Loading keeps the previous cartPriceChanged; every other result overwrites
                    // it, so the Completed action sent after Success resets it to false.
                    when (action.result) {
                        Result.Loading -> state.copy(
                            setAddressStatus = action.result
                        )

                        else -> state.copy(
                            setAddressStatus = action.result,
                            cartPriceChanged = action.cartPriceChanged
                        )
                    }
                }
            }

            is MapAction.SelectStoreAction -> {
                // Selecting a store only has an effect in click and collect; it also sets
                // userLocationStatus to Completed, which ends any Loading indicator of the
                // location flow.
                when (state.mapData.deliveryTypeEnum) {
                    DeliveryTypeEnum.CLICK_COLLECT_TYPE -> {
                        val mData = state.mapData.copy(
                            selectedStore = action.store,
                            selectedStoreChanged = true
                        )
                        state.copy(
                            mapData = mData,
                            userLocationStatus = Result.Completed
                        )
                    }

                    DeliveryTypeEnum.DELIVERY_TYPE -> {
                        state
                    }

                    null -> state
                }
            }

            is MapAction.HideStoreDetailsAction -> {
                // Hiding the details clears the selected store and the changed flag in click and
                // collect only.
                when (state.mapData.deliveryTypeEnum) {
                    DeliveryTypeEnum.CLICK_COLLECT_TYPE -> {
                        val mData = state.mapData.copy(
                            selectedStore = null,
                            selectedStoreChanged = false
                        )
                        state.copy(
                            mapData = mData,
                            userLocationStatus = Result.Completed
                        )
                    }

                    DeliveryTypeEnum.DELIVERY_TYPE -> {
                        state
                    }

                    null -> state
                }
            }

            is MapAction.UpdateSaveStoreAction -> state.copy(
                setStoreStatus = action.result,
                cartPriceChanged = action.cartPriceChanged
            )

            is MapAction.SelectCityInListAction -> {
                // The choice of a city behaves by delivery type; with no type known the state is
                // unchanged.
                when (state.mapData.deliveryTypeEnum) {
                    DeliveryTypeEnum.CLICK_COLLECT_TYPE -> {
                        // Despite its name, the flag is true when the action carries a store. Then
                        // that store becomes selected and the city is marked as not chosen by the
                        // user. For example, tryToFindFirstStoreInCity sends a store, so the
                        // selected store is set and isCitySelectedByUser is false.
                        val isSelectedStoreEmpty = action.mapCity.cityStore != null

                        // Copying the existing city writes all four fields from the action, nulls
                        // included, so only MapCity fields outside these four survive from the old
                        // city.
                        val mData = state.mapData.copy(
                            city = state.mapData.city?.copy(
                                cityData = action.mapCity.cityData,
                                cityLatLng = action.mapCity.cityLatLng,
                                cityStore = action.mapCity.cityStore,
                                isCitySelectedByUser = !isSelectedStoreEmpty
                            ) ?: MapCity(
                                cityData = action.mapCity.cityData,
                                cityLatLng = action.mapCity.cityLatLng,
                                cityStore = action.mapCity.cityStore,
                                isCitySelectedByUser = !isSelectedStoreEmpty
                            ),
                            selectedStore = if (isSelectedStoreEmpty) action.mapCity.cityStore else null,
                            selectedStoreChanged = false,
                        )

                        state.copy(
                            mapData = mData
                        )
                    }

                    DeliveryTypeEnum.DELIVERY_TYPE -> {
                        // In delivery mode the city always counts as chosen by the user and any
                        // selected store is cleared.
                        val mData = state.mapData.copy(
                            city = state.mapData.city?.copy(
                                cityData = action.mapCity.cityData,
                                cityLatLng = action.mapCity.cityLatLng,
                                isCitySelectedByUser = true,
                                cityStore = action.mapCity.cityStore
                            ) ?: MapCity(
                                cityData = action.mapCity.cityData,
                                cityLatLng = action.mapCity.cityLatLng,
                                isCitySelectedByUser = true,
                                cityStore = action.mapCity.cityStore
                            ),
                            selectedStore = null,
                            selectedStoreChanged = false,
                        )
                        state.copy(
                            mapData = mData
                        )
                    }

                    null -> state
                }
            }

            is MapAction.UpdateStoreErrorAction -> {
                // Set to false when a store update starts and to true on timeout or failure, so
                // observers can show and hide the store error.
                val mData = state.mapData.copy(
                    isUpdateStoresErrorActive = action.isUpdateStoresErrorActive,
                )
                state.copy(
                    mapData = mData
                )
            }

            is MapAction.UpdateCitiesErrorAction -> {
                // Cleared at the start of updateCitiesIfNeeded and set again only when loading
                // cities fails.
                val mData = state.mapData.copy(
                    isUpdateCitiesErrorActive = action.isUpdateCitiesErrorActive,
                )
                state.copy(
                    mapData = mData
                )
            }

            is MapAction.SetRestaurantSheetAction -> state.copy(
                restaurantSheetState = action.sheetState,
            )

            is MapAction.SetStoresAndDeliverySheetAction -> state.copy(
                storesAndDeliverySheetState = action.sheetState,
            )
        }

    /**
     * The city refresh runs in parallel with the cart read and its own result only toggles the
     * cities error flag.
     */
    private fun setInitialMapState(hasLocationPermission: Boolean) {
        updateCitiesIfNeeded()
        // Only the first cart emission matters; a stream that ends without emitting gives an empty
        // list, which leads to click and collect.
        checkoutRepository.listenCheckoutDataFromDb()
            .first(emptyList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({
                // The first cart entry decides the mode: isDelivery true starts delivery, false or
                // an empty cart starts click and collect.
                when {
                    it.isEmpty() -> startClickCollectInitialMapFlow(hasLocationPermission)
                    it.first().isDelivery -> startDeliveryInitialMapFlow()
                    !it.first().isDelivery -> startClickCollectInitialMapFlow(hasLocationPermission)
                }
            }, { logSentry(LOG_TAG, "setInitialMapState onError", it) })
    }

    /**
     * Click-and-collect start-up: wait for stores, then try a location fix, then restore the saved
     * current store and its city, ending each path with one SetInitialStateAction.
     */
    private fun startClickCollectInitialMapFlow(hasLocationPermission: Boolean) {
        // Empty store lists are skipped, so the timeout is the time allowed for the first
        // non-empty list; the emptyList default applies only if the stream completes before one
        // arrives.
        storesRepository.listenStores()
            .filter { it.isNotEmpty() }
            .timeout(LISTEN_STORES_TIMEOUT, TimeUnit.SECONDS)
            .first(emptyList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ stores ->
                when {
                    // With permission the distances to each store are computed first; without it
                    // the start-up goes straight to the saved store with no distances.
                    hasLocationPermission -> startGetLocationForClickCollectInitialMapFlow(stores)
                    else -> tryToGetCurrentStores(stores, null, null)
                }
            }, {
                // Only a timeout sets the store error flag, which updateStores clears again; other
                // errors are only logged and no start-up action is sent.
                when (it) {
                    is TimeoutException -> {
                        dispatchAction(MapAction.UpdateStoreErrorAction(true))
                    }

                    else -> logSentry(LOG_TAG, "Can't get stores on map.", it)
                }
            })
    }

    /**
     * Waits for the first location that is present; a location stream that ends without one errors
     * with NoSuchElementException and falls back to start-up without distances.
     */
    private fun startGetLocationForClickCollectInitialMapFlow(stores: List<StoreModel>) {
        listenLoggingLocationInteractor.getLocation(true)
            .filter { it is SupportOptional.Some<*> }
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({
                // The filter above guarantees a SupportOptional.Some, so this cast holds.
                findStoreWithDistancesForClickCollectInitialMapFlow(
                    it as SupportOptional.Some<out Location>,
                    stores
                )
            }, {
                // A failed fix still completes start-up, with no distances and no user location.
                tryToGetCurrentStores(stores, null, null)
                logSentry(LOG_TAG, "updateUserLocation onError", it)
            })
    }

    private fun findStoreWithDistancesForClickCollectInitialMapFlow(
        location: SupportOptional.Some<out Location>,
        stores: List<StoreModel>
    ) {
        // The distances for every store are computed off the main thread, and the list is sorted
        // nearest first.
        Single.fromCallable {
            findStoreWithDistances(
                userPosition = LatLng(
                    location.value.latitude,
                    location.value.longitude
                ),
                stores = stores
            ).sortedBy { it.distance }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({
                // The device position and its accuracy are passed on so the state can hold them as
                // independentUserLocation.
                tryToGetCurrentStores(
                    stores,
                    it,
                    userLatLng = LatLng(
                        location.value.latitude,
                        location.value.longitude
                    ),
                    userLocationAccuracy = location.value.accuracy
                )
            }, {
                tryToGetCurrentStores(stores, null, null)
                logSentry(LOG_TAG, "updateNearestStore onError", it)
            })
    }

    /**
     * Restores the saved current store. Every path ends in a SetInitialStateAction for click and
     * collect; errorAction is the fallback with no selected store and needGeolocation set to true.
     */
    private fun tryToGetCurrentStores(
        stores: List<StoreModel>,
        storesWithDistance: List<StoreWithDistance>?,
        userLatLng: LatLng?,
        userLocationAccuracy: Float = 0f
    ) {

        // Built once and shared by the empty, blank and error cases below. userLatLng is copied
        // into a new LatLng with the same coordinates.
        val errorAction = MapAction.SetInitialStateAction(
            MapOutput(
                mapData = MapData(
                    deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                    stores = stores,
                    storesWithDistance = storesWithDistance,
                    independentUserLocation = userLatLng?.let { LatLng(it.latitude, it.longitude) },
                    independentUserLocationAccuracy = userLocationAccuracy,
                    needGeolocation = true
                )
            )
        )

        // Only the first entry of the current-store list is used, and its id must not be blank.
        storesRepository.listenCurrentStores()
            .first(emptyList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ currentStoreIdList ->
                if (currentStoreIdList.isEmpty() || currentStoreIdList.first().currentStoreId.isBlank()) {
                    dispatchAction(
                        errorAction
                    )
                } else {
                    // The location values go on through the store and city lookups so the final
                    // action can still carry them.
                    tryToGetStoreById(
                        currentStoreIdList = currentStoreIdList,
                        stores = stores,
                        storesWithDistance = storesWithDistance,
                        userLatLng = userLatLng?.let { LatLng(it.latitude, it.longitude) },
                        userLocationAccuracy = userLocationAccuracy
                    )
                }
            }, {
                // A read error falls back to the same action as an empty list, then is logged.
                dispatchAction(
                    errorAction
                )
                logSentry(LOG_TAG, "updateCurrentStore onError", it)
            })
    }

    /**
     * Loads the saved store by its id; on failure it sends the same fallback state
     * tryToGetCurrentStores builds, but without logging.
     */
    private fun tryToGetStoreById(
        currentStoreIdList: List<CurrentStoreModel>,
        stores: List<StoreModel>,
        storesWithDistance: List<StoreWithDistance>?,
        userLatLng: LatLng?,
        userLocationAccuracy: Float = 0f
    ) {

        // currentStoreIdList is non-empty here because the caller checked it before calling.
        storesRepository.getStoreById(currentStoreIdList.first().currentStoreId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ currentStore ->
                tryToGetCityById(
                    currentStore = currentStore,
                    stores = stores,
                    storesWithDistance = storesWithDistance,
                    userLatLng = userLatLng?.let { LatLng(it.latitude, it.longitude) },
                    userLocationAccuracy = userLocationAccuracy
                )
            }, {
                dispatchAction(
                    MapAction.SetInitialStateAction(
                        mapOutput = MapOutput(
                            mapData = MapData(
                                deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                                stores = stores,
                                storesWithDistance = storesWithDistance,
                                independentUserLocation = userLatLng?.let { LatLng(it.latitude, it.longitude) },
                                independentUserLocationAccuracy = userLocationAccuracy,
                                needGeolocation = true
                            )
                        )
                    )
                )
            })
    }

    /**
     * Looks up the city of the saved store; on failure it restores the store with whatever saved
     * current city exists.
     */
    private fun tryToGetCityById(
        currentStore: StoreModel,
        stores: List<StoreModel>,
        storesWithDistance: List<StoreWithDistance>?,
        userLatLng: LatLng?,
        userLocationAccuracy: Float = 0f
    ) {

        // The store's kfcCityId is the key for the city lookup.
        citiesRepository.getCityById(currentStore.kfcCityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ currentStoreCity ->
                tryToGetCurrentCity(
                    currentStoreCity,
                    stores,
                    currentStore,
                    storesWithDistance,
                    userLatLng = userLatLng?.let { LatLng(it.latitude, it.longitude) },
                    userLocationAccuracy = userLocationAccuracy
                )
            }, {
                // This path drops the distances and the user location; the action it sends carries
                // neither.
                tryToGetCurrentCityWithoutCurrentStore(stores, currentStore, it)
            })

    }

    /**
     * Decides between the saved current city and the city of the saved store.
     */
    private fun tryToGetCurrentCity(
        currentStoreCity: CityModel,
        stores: List<StoreModel>,
        currentStore: StoreModel,
        storesWithDistance: List<StoreWithDistance>?,
        userLatLng: LatLng?,
        userLocationAccuracy: Float = 0f,
    ) {

        // Used when the saved city differs from the store's city. It leaves city and selectedStore
        // null, and because the reducer merges nulls with the current state, the earlier values
        // stay until onCitySelected updates them.
        val successAction = MapAction.SetInitialStateAction(
            MapOutput(
                mapData = MapData(
                    deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                    stores = stores,
                    storesWithDistance = storesWithDistance,
                    selectedStore = null,
                    needGeolocation = false,
                    independentUserLocation = userLatLng?.let { LatLng(it.latitude, it.longitude) },
                    independentUserLocationAccuracy = userLocationAccuracy
                )
            )
        )

        // Despite its name, this is the normal result when the saved city is missing or matches:
        // it selects the saved store and shows its city as not chosen by the user.
        val errorAction = MapAction.SetInitialStateAction(
            MapOutput(
                mapData = MapData(
                    city = MapCity(cityData = currentStoreCity, isCitySelectedByUser = false),
                    deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                    stores = stores,
                    storesWithDistance = storesWithDistance,
                    selectedStore = currentStore,
                    needGeolocation = false,
                    independentUserLocation = userLatLng?.let { LatLng(it.latitude, it.longitude) },
                    independentUserLocationAccuracy = userLocationAccuracy
                )
            )
        )

        citiesRepository.listenCurrentCity()
            .first(emptyList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ currentCityList ->
                // A saved current city other than the store's city takes precedence
                if (currentCityList.isNotEmpty() && currentCityList.first().kfcCityId != currentStoreCity.kfcCityId) {
                    // The start-up state goes out first so the delivery type is known before
                    // onCitySelected reads it from the state.
                    dispatchAction(
                        successAction
                    )
                    // Starts the full city-change flow, which checks the cart and may pick a store
                    // or the city center.
                    onCitySelected(currentCityList.first().kfcCityId)
                } else {
                    // Reached when there is no saved city or it equals the store's city.
                    dispatchAction(
                        errorAction
                    )
                }
            }, {
                // A read error gives the same state as a matching city.
                dispatchAction(
                    errorAction
                )
            })
    }

    /**
     * Fallback used when the city of the saved store could not be loaded; the saved store stays
     * selected in every outcome.
     */
    private fun tryToGetCurrentCityWithoutCurrentStore(
        stores: List<StoreModel>,
        currentStore: StoreModel,
        error: Throwable
    ) {
        citiesRepository.listenCurrentCity()
            .first(emptyList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ currentCityList ->
                if (currentCityList.isEmpty()) {
                    // With no saved city, the state gets a MapCity that has no city data.
                    dispatchAction(
                        MapAction.SetInitialStateAction(
                            mapOutput = MapOutput(
                                mapData = MapData(
                                    deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                                    city = MapCity(isCitySelectedByUser = false),
                                    stores = stores,
                                    selectedStore = currentStore,
                                    needGeolocation = false
                                )
                            )
                        )
                    )
                } else {
                    // Otherwise the first saved city is shown as not chosen by the user.
                    dispatchAction(
                        MapAction.SetInitialStateAction(
                            mapOutput = MapOutput(
                                mapData = MapData(
                                    deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                                    city = MapCity(
                                        cityData = currentCityList.first(),
                                        isCitySelectedByUser = false
                                    ),
                                    stores = stores,
                                    selectedStore = currentStore,
                                    needGeolocation = false
                                )
                            )
                        )
                    )
                }
            }, {
                // No city is given here, so the reducer keeps any city already in the state, and
                // needGeolocation asks for a location fix.
                dispatchAction(
                    MapAction.SetInitialStateAction(
                        MapOutput(
                            mapData = MapData(
                                deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                                stores = stores,
                                selectedStore = currentStore,
                                needGeolocation = true
                            )
                        )
                    )
                )
                logSentry(LOG_TAG, "listenCurrentCity onError", it)
            })

        // The failed city lookup is logged right after the subscription starts, before the
        // current-city result arrives.
        logSentry(
            LOG_TAG,
            "updateCityById onError for cartKfcCityId: ${currentStore.kfcCityId}",
            error
        )
    }

    /**
     * Delivery start-up: restore the cart address and its city. When no usable address exists, the
     * state asks for geolocation instead.
     */
    private fun startDeliveryInitialMapFlow() {
        // Only the first cart emission is read; an empty stream gives an empty list, which falls
        // into the geolocation case.
        addressesInteractor.getCartDeliveryAddress()
            .first(emptyList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ addressDataModelList ->
                when {
                    // An address counts only when its address string is not blank.
                    addressDataModelList.isNotEmpty() && addressDataModelList.first().addressData.addressString.isNotBlank() -> {

                        // The saved current city is compared with the address's city before the
                        // city is loaded.
                        citiesRepository.listenCurrentCity()
                            .first(emptyList())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { compositeDisposable.add(it) }
                            .subscribe({ deliveryEnteredCityList ->
                                if (deliveryEnteredCityList.isNotEmpty() && deliveryEnteredCityList.first().kfcCityId == addressDataModelList.first().addressData.kfcCityId
                                ) {
                                    // The city is loaded by the saved city's id, which equals the
                                    // address's city id here.
                                    citiesRepository.getCityById(
                                        deliveryEnteredCityList.first().kfcCityId
                                    )
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .doOnSubscribe { compositeDisposable.add(it) }
                                        .subscribe({ city ->
                                            tryToGetDeliveryCurrentCity(city, addressDataModelList)
                                        }, {
                                            // A failed city lookup still keeps the address and
                                            // takes the city from the saved current-city list.
                                            tryToGetDeliveryCurrentCityWithError(
                                                addressDataModelList, it
                                            )
                                        })
                                } else {
                                    // The saved city is missing or differs from the address's
                                    // city, so the address is kept with an empty MapCity.
                                    dispatchAction(
                                        MapAction.SetInitialStateAction(
                                            MapOutput(
                                                mapData = MapData(
                                                    deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                                                    city = MapCity(),
                                                    deliveryAddress = addressDataModelList.first()
                                                )
                                            )
                                        )
                                    )
                                }
                            }, {
                                // The address is kept on a read error too, but geolocation is
                                // requested.
                                dispatchAction(
                                    MapAction.SetInitialStateAction(
                                        MapOutput(
                                            mapData = MapData(
                                                deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                                                city = MapCity(),
                                                deliveryAddress = addressDataModelList.first(),
                                                needGeolocation = true
                                            )
                                        )
                                    )
                                )
                                logSentry(LOG_TAG, "listenDeliveryCity onError", it)
                            })
                    }

                    else -> {
                        // No usable cart address: delivery mode with a geolocation request and
                        // nothing else set.
                        dispatchAction(
                            MapAction.SetInitialStateAction(
                                MapOutput(
                                    mapData = MapData(
                                        deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                                        needGeolocation = true
                                    )
                                )
                            )
                        )
                    }
                }
            }, {
                // The same state as no usable address, followed by a log entry.
                dispatchAction(
                    MapAction.SetInitialStateAction(
                        mapOutput = MapOutput(
                            mapData = MapData(
                                deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                                needGeolocation = true
                            )
                        )
                    )
                )
                logSentry(LOG_TAG, "getSavedAddressList onError", it)
            })
    }

    /**
     * Reads the saved current city again and builds the delivery start-up state with
     * getInitialStateAction. When reached from startDeliveryInitialMapFlow, city was loaded by the
     * saved city's id, so the ids match unless the saved city changed in between.
     */
    internal fun tryToGetDeliveryCurrentCity(
        city: CityModel,
        addressDataModelList: List<AddressModel>
    ) {
        citiesRepository.listenCurrentCity()
            .first(emptyList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ currentCityList ->
                val needSetCurrentCity =
                    currentCityList.isNotEmpty() && currentCityList.first().kfcCityId != city.kfcCityId

                val mapAction =
                    getInitialStateAction(
                        needSetCurrentCity,
                        currentCityList,
                        city,
                        addressDataModelList
                    )

                // The state is sent before onCitySelected so that onCitySelected sees
                // DELIVERY_TYPE and takes its delivery branch.
                dispatchAction(mapAction)

                if (needSetCurrentCity) {
                    // Switches to the saved city; in delivery mode this selects it and saves it
                    // locally again.
                    onCitySelected(currentCityList.first().kfcCityId)
                }
            }, {
                // On a read error the address city is used as if no other city were saved.
                val mapAction =
                    getInitialStateAction(
                        false,
                        emptyList(),
                        city,
                        addressDataModelList
                    )

                dispatchAction(mapAction)

                logSentry(LOG_TAG, "listenCurrentCity onError", it)
            })
    }

    /**
     * Delivery fallback for a failed city lookup. The first cart address is always kept, and
     * addressDataModelList must not be empty because first() would throw on an empty list.
     */
    internal fun tryToGetDeliveryCurrentCityWithError(
        addressDataModelList: List<AddressModel>,
        error: Throwable
    ) {
        citiesRepository.listenCurrentCity()
            .first(emptyList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ currentCityList ->
                if (currentCityList.isEmpty()) {
                    // An empty MapCity with isCitySelectedByUser false means no city data is
                    // known.
                    dispatchAction(
                        MapAction.SetInitialStateAction(
                            mapOutput = MapOutput(
                                mapData = MapData(
                                    deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                                    city = MapCity(isCitySelectedByUser = false),
                                    deliveryAddress = addressDataModelList.first(),
                                    needGeolocation = false
                                )
                            )
                        )
                    )
                } else {
                    // The first saved city is shown with the address but marked as not chosen by
                    // the user.
                    dispatchAction(
                        MapAction.SetInitialStateAction(
                            mapOutput = MapOutput(
                                mapData = MapData(
                                    deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                                    city = MapCity(
                                        cityData = currentCityList.first(),
                                        isCitySelectedByUser = false
                                    ),
                                    deliveryAddress = addressDataModelList.first(),
                                    needGeolocation = false
                                )
                            )
                        )
                    )
                }
            }, {
                dispatchAction(
                    MapAction.SetInitialStateAction(
                        MapOutput(
                            mapData = MapData(
                                deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                                city = MapCity(isCitySelectedByUser = false),
                                deliveryAddress = addressDataModelList.first(),
                                needGeolocation = false
                            )
                        )
                    )
                )
                logSentry(LOG_TAG, "listenCurrentCity onError", it)
            })
        // The original lookup error is logged as soon as the current-city read has been started.
        logSentry(LOG_TAG, "getCityById onError", error)
    }

    /**
     * Builds one of two delivery start-up actions. The saved-city variant leaves deliveryAddress
     * null, which the reducer merges with the current state, so it does not clear an address
     * already shown.
     */
    private fun getInitialStateAction(
        needSetCurrentCity: Boolean,
        currentCityList: List<CityModel>,
        city: CityModel,
        addressDataModelList: List<AddressModel>
    ): MapAction.SetInitialStateAction {

        val mapAction = if (needSetCurrentCity) {
            // The saved city counts as chosen by the user, and needGeolocation stays false since a
            // city is known.
            MapAction.SetInitialStateAction(
                mapOutput = MapOutput(
                    mapData = MapData(
                        deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                        city = MapCity(
                            cityData = currentCityList.first(),
                            isCitySelectedByUser = true
                        ),
                        deliveryAddress = null,
                        needGeolocation = false
                    )
                )
            )
        } else {
            // The address city is shown with the first cart address, marked as not chosen by the
            // user.
            MapAction.SetInitialStateAction(
                mapOutput = MapOutput(
                    mapData = MapData(
                        deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                        city = MapCity(cityData = city, isCitySelectedByUser = false),
                        deliveryAddress = addressDataModelList.first(),
                        needGeolocation = false
                    )
                )
            )
        }
        return mapAction
    }

    /**
     * Gets one location fix, finds the city for it, then finds the nearest store. The whole wait
     * for the fix is timed with a Firebase Performance trace.
     */
    private fun startGetLocationFlow(getLastKnownLocationFirst: Boolean) {
        // A new trace is made on each call, so overlapping calls time their requests on their own.
        val geoPerformanceTrace = Firebase.performance.newTrace(GEO_FETCH_TRACE)
        // getLastKnownLocationFirst is passed through unchanged; other location values are skipped
        // by the filter, and a stream that ends without a present location gives
        // NoSuchElementException.
        listenLoggingLocationInteractor.getLocation(getLastKnownLocationFirst)
            .filter { it is SupportOptional.Some<*> }
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The trace starts at subscription time rather than at the first emission, so it
                // covers the full wait for the fix.
                geoPerformanceTrace.start()
                compositeDisposable.add(it)
            }
            .doFinally {
                // doFinally runs after the success or error handler and also on dispose, so the
                // trace always stops and the status ends at Completed. On error, observers see the
                // Error status and then Completed right after it.
                geoPerformanceTrace.stop()
                dispatchAction(MapAction.StopGetLocationAction)
            }
            .subscribe({
                // The filter guarantees Some. The next steps run asynchronously, so
                // StopGetLocationAction is reduced before their UpdateUserLocationAction.
                tryToFindCityCoordinates(it as SupportOptional.Some<out Location>)
            }, {
                // The error action sets only the status and needGeolocation; the reducer keeps all
                // existing location fields.
                dispatchAction(
                    MapAction.UpdateUserLocationAction(
                        MapOutput(
                            mapData = MapData(needGeolocation = false),
                            userLocationStatus = Result.Error(
                                R.string.map_fragment_location_error,
                                null
                            )
                        )
                    )
                )
                logSentry(LOG_TAG, "updateUserLocation onError", it)
            })
    }

    /**
     * Computes the distance from the fix to every store in the current state and reports the fix,
     * the city from cityList and the nearest store when it is close enough.
     */
    private fun tryToFindStoresWithDistances(
        location: SupportOptional.Some<out Location>,
        cityList: List<CityModel>
    ) {
        Single.fromCallable {
            // Stores are read from the state when the callable runs; with no stores the list is
            // empty and no store is shown.
            findStoreWithDistances(
                LatLng(
                    location.value.latitude,
                    location.value.longitude
                ), stateSubject.value?.mapData?.stores ?: emptyList()
            ).sortedBy { it.distance }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({
                // The list is sorted nearest first, so the first element is the nearest store, or
                // null for an empty list.
                val first = it.firstOrNull()
                // The box spans the nearest store and the user. It is built even when that store
                // is too far away, but then it is not sent.
                val box = first?.let { firstStore ->
                    MapHelper.getBoundingBox(
                        com.cymero.services.location.LatLng(firstStore.store.latitude, firstStore.store.longitude),
                        com.cymero.services.location.LatLng(location.value.latitude, location.value.longitude)
                    )
                }
                // Distances are truncated to whole meters and compared inclusively. For example,
                // 2100.9 m becomes 2100 and is shown, while 2101.2 m becomes 2101 and is not.
                val showStore =
                    first != null && first.distance <= MAX_DISTANCE_TO_STORE_METERS

                // cityList has at most one city; when it is empty, cityData is null. The reducer
                // keeps any city already in the state and uses this one only when the state has
                // none.
                dispatchAction(
                    MapAction.UpdateUserLocationAction(
                        MapOutput(
                            mapData = MapData(
                                city = MapCity(
                                    cityData = cityList.firstOrNull(),
                                    cityLatLng = null,
                                    cityStore = null,
                                    isCitySelectedByUser = false
                                ),
                                userLocation = LatLng(
                                    location.value.latitude,
                                    location.value.longitude
                                ),
                                userLocationAccuracy = location.value.accuracy,
                                nearestStoreBox = if (showStore) box else null,
                                nearestStore = if (showStore) first?.store else null,
                                storesWithDistance = it,
                                needGeolocation = false
                            ),
                            userLocationStatus = Result.Success
                        )
                    )
                )
            }, {
                // A failed distance computation is only logged, so userLocationStatus stays at the
                // Completed set by startGetLocationFlow.
                logSentry(LOG_TAG, "updateNearestStore onError", it)
            })
    }

    /**
     * Resolves the city for the fix and then moves on to the store distances.
     */
    private fun tryToFindCityCoordinates(
        location: SupportOptional.Some<out Location>
    ) {
        // findCityByCoordinates turns any error into an empty list, so the success path runs even
        // when the address or the city cannot be found.
        findCityByCoordinates(
            LatLng(
                location.value.latitude,
                location.value.longitude
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ cityList ->
                tryToFindStoresWithDistances(location, cityList)
            }, {
                dispatchAction(
                    MapAction.UpdateUserLocationAction(
                        MapOutput(
                            mapData = MapData(
                                userLocation = LatLng(
                                    location.value.latitude,
                                    location.value.longitude
                                ),
                                userLocationAccuracy = location.value.accuracy,
                                needGeolocation = false
                            ),
                            userLocationStatus = Result.Success
                        )
                    )
                )

                // This handler sends the raw location without a city or a store before it logs.
                logSentry(
                    LOG_TAG,
                    "for statistics: findCityByCoordinates onError",
                    it
                )
            })
    }

    /**
     * Finds the store nearest to the device for the restaurant view. Unlike startGetLocationFlow,
     * it always tries the last known location first and starts no performance trace.
     */
    private fun startGetLocationForRestaurantFlow() {
        // The location is read with getLastKnownLocationFirst set to true.
        listenLoggingLocationInteractor.getLocation(true)
            .filter { it is SupportOptional.Some<*> }
            .firstOrError()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .doFinally {
                // Runs once the outer Single has finished, which is before the nested distance
                // Single below ends, so Completed is reduced first.
                dispatchAction(MapAction.StopGetLocationForRestaurantAction)
            }
            .subscribe({ optional ->
                val location = optional as SupportOptional.Some<out Location>
                // The distances are computed in a nested Single subscribed from inside the success
                // handler, and its disposable is added to compositeDisposable too.
                Single.fromCallable {
                    // Uses the stores in the state when the callable runs; with no stores the
                    // nearest store is null.
                    findStoreWithDistances(
                        LatLng(
                            location.value.latitude,
                            location.value.longitude
                        ),
                        stateSubject.value?.mapData?.stores ?: emptyList()
                    ).sortedBy { it.distance }
                }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { compositeDisposable.add(it) }
                    .subscribe(
                        { storesWithDistance ->
                            val nearestStore = storesWithDistance.firstOrNull()

                            // The action's MapOutput keeps its default
                            // userLocationForRestaurantStatus, so the reducer takes its non-error
                            // branch.
                            dispatchAction(
                                MapAction.UpdateUserLocationForRestaurantAction(
                                    MapOutput(
                                        mapData = MapData(
                                            userLocationForRestaurant = nearestStore?.store?.let {
                                                // The nearest store's coordinates, not the user's,
                                                // become userLocationForRestaurant; it is null when
                                                // there are no stores.
                                                LatLng(it.latitude, it.longitude)
                                            },
                                            storesWithDistance = storesWithDistance
                                        )
                                    )
                                )
                            )
                        },
                        {
                            // A failed distance computation is only logged, and the status stays
                            // Completed.
                            logSentry(LOG_TAG, "updateNearestStore onError", it)
                        })
            }, {
                // A failed fix gives an Error status; doFinally then sets Completed.
                dispatchAction(
                    MapAction.UpdateUserLocationForRestaurantAction(
                        MapOutput(
                            userLocationForRestaurantStatus = Result.Error(
                                R.string.map_fragment_location_error,
                                null
                            )
                        )
                    )
                )
                // The location error is logged after the error action has been dispatched.
                logSentry(LOG_TAG, "updateUserLocationForRestaurant onError", it)
            })
    }

    /**
     * Reverse geocodes a point, then loads the city by the kfcCityId of the resulting address,
     * giving a list with one city. Any failure in the three steps becomes an empty list, so the
     * Single never errors.
     */
    private fun findCityByCoordinates(latLng: LatLng): Single<List<CityModel>> {
        // getServiceData(false) supplies the base URL, language and bearer token used by the
        // geocode call.
        return serviceDataRepository.getServiceData(false)
            .flatMap { addressesInteractor.getDetailedAddressByLocation(it.baseUrl, latLng, it.language, it.bearerAccessToken) }
            .flatMap {
                // Wraps the one city in a list so that success and failure share the same list
                // type.
                citiesRepository.getCityById(it.addressData.kfcCityId)
                    .map { cityModel -> listOf(cityModel) }
            }
            .onErrorResumeNext { _: Throwable -> Single.just(emptyList()) }
    }

    /**
     * Changes the city after a store selection or start-up. A city change is allowed only when the
     * cart is empty, already belongs to that city, or has no current store; otherwise the store
     * save is reported as an error.
     */
    fun onCitySelected(newKfcCityId: String) {
        // The city is loaded by id first; a failed lookup is only logged and nothing is
        // dispatched.
        citiesRepository.getCityById(newKfcCityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ selectedCity ->
                checkoutRepository.listenCheckoutDataFromDb()
                    .first(emptyList())
                    .flatMap { checkoutModelList ->
                        if (checkoutModelList.isEmpty() || checkoutModelList.first().cartKfcCityId == selectedCity.kfcCityId || checkoutModelList.first().currentStoreId.isBlank()) {
                            // Success(true) just marks that the change is allowed; only the type
                            // is checked later.
                            Single.just(CartResult.Success(true))
                        } else {
                            // Errors from resetting the time interval are swallowed with
                            // onErrorComplete, so the blocked change still ends in Failure.
                            timeSelectInteractor.setDefaultIntervalIfNeed(true).onErrorComplete()
                                .andThen(Single.just<CartResult>(CartResult.Failure(emptyList())))
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { compositeDisposable.add(it) }
                    .subscribe({
                        // Any result other than CartResult.Success shows the "city not available"
                        // message through setStoreStatus.
                        if (it is CartResult.Success) {
                            // The saved current-city list decides how the city is applied.
                            citiesRepository.listenCurrentCity()
                                .first(emptyList())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnSubscribe { compositeDisposable.add(it) }
                                .subscribe({ currentCityList ->
                                    when {
                                        // In delivery mode the delivery type is read from the
                                        // state when this callback runs. The city is selected with
                                        // default MapCity fields and saved locally in a separate
                                        // subscription.
                                        stateSubject.value?.mapData?.deliveryTypeEnum == DeliveryTypeEnum.DELIVERY_TYPE -> {
                                            dispatchAction(
                                                MapAction.SelectCityInListAction(MapCity(cityData = selectedCity))
                                            )

                                            // This save is not added to compositeDisposable, so
                                            // clearDisposables does not cancel it.
                                            citiesRepository.saveCityLocally(
                                                selectedCity.kfcCityId
                                            )
                                                .subscribeOn(Schedulers.io()).subscribe({}, {
                                                    logSentry(LOG_TAG, "saveCityLocally onError", it)
                                                })
                                        }

                                        // The selected city is already saved, so it is selected
                                        // with isCitySelectedByUser set to true and no store
                                        // lookup.
                                        currentCityList.isNotEmpty() && currentCityList.any { it.kfcCityId == selectedCity.kfcCityId } -> {
                                            dispatchAction(
                                                MapAction.SelectCityInListAction(
                                                    MapCity(
                                                        cityData = selectedCity,
                                                        isCitySelectedByUser = true
                                                    )
                                                )
                                            )
                                        }

                                        else -> {
                                            // A new city is selected first without a store, and
                                            // then the first store in it, or its center, is looked
                                            // up and applied in a second SelectCityInListAction.
                                            dispatchAction(
                                                MapAction.SelectCityInListAction(MapCity(cityData = selectedCity))
                                            )
                                            tryToFindFirstStoreInCity(selectedCity)
                                        }
                                    }
                                }, {
                                    // When the saved cities cannot be read, the city is still
                                    // selected, without a store or a center.
                                    dispatchAction(
                                        MapAction.SelectCityInListAction(
                                            MapCity(
                                                cityData = selectedCity
                                            )
                                        )
                                    )
                                    logSentry(LOG_TAG, "listenCurrentCity onError", it)
                                })

                        } else {
                            // This single-argument call uses the action's default
                            // cartPriceChanged.
                            dispatchAction(
                                MapAction.UpdateSaveStoreAction(
                                    Result.Error(R.string.checkout_alert_select_city_not_available_subtitle, null)
                                )
                            )
                        }
                    }, {
                        // KnownCartError carries its own message resource, which is shown and not
                        // logged.
                        if (it is KnownCartError) {
                            dispatchAction(
                                MapAction.UpdateSaveStoreAction(
                                    Result.Error(
                                        it.errorToShowRes,
                                        it
                                    )
                                )
                            )
                            return@subscribe
                        }
                        // Other errors show the generic map error and are logged with the city id.
                        dispatchAction(MapAction.UpdateSaveStoreAction(Result.Error(R.string.map_fragment_default_error, null)))
                        logSentry(
                            LOG_TAG,
                            "listenCheckoutData onError selectedCity.cityId: ${selectedCity.kfcCityId}",
                            it
                        )
                    })
            }, {
                logSentry(LOG_TAG, "Can't find city by id: $newKfcCityId", it)
            })
    }

    /**
     * Picks the first store of the selected city, in the order the store stream lists them, and
     * falls back to the city center when the city has none.
     */
    internal fun tryToFindFirstStoreInCity(selectedCity: CityModel) {
        // Only the first store emission is used; an empty stream gives an empty list, which leads
        // to the city center.
        storesRepository.listenStores()
            .first(emptyList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ stores ->
                val firstStoreInSelectedCity = stores
                    .firstOrNull { it.kfcCityId == selectedCity.kfcCityId }

                // A found store is sent as cityStore; in click and collect the reducer then
                // selects it and marks the city as not chosen by the user.
                if (firstStoreInSelectedCity != null) {
                    dispatchAction(
                        MapAction.SelectCityInListAction(
                            MapCity(
                                cityData = selectedCity,
                                cityStore = firstStoreInSelectedCity
                            )
                        )
                    )
                } else {
                    // No store in this city, so the map is centered on the city's geocoded
                    // position.
                    findCityCenter(selectedCity)
                }
            }, {
                // A store read error also falls back to the city center, then logs a warning.
                findCityCenter(selectedCity)
                logW(LOG_TAG, "listenStores onError")
            })
        // This warning is logged on every call, right after the subscription starts.
        logW(LOG_TAG, "updateStoreById onError")
    }

    /**
     * Geocodes the city name to get its center, then applies it through SelectCityInListAction.
     */
    private fun findCityCenter(city: CityModel) {
        serviceDataRepository.getServiceData(false)
            .flatMap {
                // The query is the city's country and title joined with a comma and a space; a
                // city with country "A" and title "B" is looked up as "A, B".
                addressesInteractor.getDetailedAddress(
                    it.baseUrl,
                    "${city.country}, ${city.cityTitle}",
                    it.language,
                    it.bearerAccessToken,
                    it.accessToken
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({
                // Only the coordinates of the geocoded address are used.
                val latLng = it.addressData.latLng

                // The city is sent with its center and no store, so the click-and-collect reducer
                // clears the selected store and marks the city as chosen by the user.
                dispatchAction(
                    MapAction.SelectCityInListAction(
                        MapCity(
                            cityData = city,
                            cityLatLng = latLng
                        )
                    )
                )
            }, { error ->
                dispatchAction(
                    MapAction.SelectCityInListAction(
                        MapCity(
                            cityData = city,
                            isCitySelectedByUser = false
                        )
                    )
                )
                // When geocoding fails, the city is still selected without coordinates, then the
                // failure is logged.
                logSentry(
                    LOG_TAG,
                    "for statistics: findCityCenter onError: ${city.kfcCityId}",
                    error
                )
            })
    }

    /**
     * Fire-and-forget notice of a city change through kfcGlobalRepository; both the result and the
     * error are only logged.
     */
    private fun notifyReact(kfcCityId: String) {
        // Added to compositeDisposable, so clearDisposables can cancel a notice still in flight.
        kfcGlobalRepository.notifyReactCityChanged(kfcCityId = kfcCityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({
                logW(LOG_TAG, "notifyReactCityChanged success")
            }, {
                logSentry(LOG_TAG, "for statistics: notifyReactCityChanged onError", it)
            })
    }

    /**
     * Only marks the store as selected in the state; nothing is saved until saveSelectedStore.
     */
    fun onStoreSelected(storeModel: StoreModel) {
        dispatchAction(MapAction.SelectStoreAction(storeModel))
    }

    /**
     * Clears the selection in click-and-collect mode; the reducer ignores it in delivery mode.
     */
    fun onStoreDetailsHides() {
        dispatchAction(MapAction.HideStoreDetailsAction)
    }

    /**
     * Saves the store selected in the state as the current store, then notifies the city change
     * and saves the city.
     */
    fun saveSelectedStore() {
        // Loading is shown before validation, so a missing store moves the status from Loading to
        // Error.
        dispatchAction(MapAction.UpdateSaveStoreAction(Result.Loading, false))

        // Both values are read from the state at call time; selection changes made later do not
        // affect this save.
        val uuidValue = stateSubject.value?.mapData?.selectedStore?.storeId
        val kfcCityIdValue = stateSubject.value?.mapData?.selectedStore?.kfcCityId

        // A null or blank store id stops the save with the "store not selected" message.
        if (uuidValue.isNullOrBlank()) {
            dispatchAction(
                MapAction.UpdateSaveStoreAction(
                    Result.Error(
                        R.string.map_fragment_store_not_selected,
                        null
                    ), false
                )
            )
            return
        }

        // The analytics event is logged before the save and whether the save succeeds or not.
        analyticsService.logEvents(ChooseRestaurantEvent(uuidValue))

        val kfcCityId = kfcCityIdValue
        val storeId = uuidValue

        // The first cart emission only orders the save after the cart read; its contents are not
        // used.
        checkoutRepository.listenCheckoutDataFromDb()
            .first(emptyList())
            .flatMap { checkoutModelList ->
                storesRepository.saveStore(storeId).andThen(Single.just<CartResult>(CartResult.Success()))
            }
            .subscribe({
                // City notice and local city save run only when the store has a non-blank city id,
                // and each runs in its own fire-and-forget chain.
                if (!kfcCityId.isNullOrBlank()) {
                    notifyReact(kfcCityId)
                    saveCity(kfcCityId)
                }
                // CartResult.Success() is built with default arguments, so priceChanged takes its
                // default here.
                dispatchAction(
                    MapAction.UpdateSaveStoreAction(
                        Result.Success,
                        (it as? CartResult.Success)?.priceChanged ?: false
                    )
                )
                logW(LOG_TAG, "Success to set store status")
            }, {
                // Known cart errors show their own message and skip the log.
                if (it is KnownCartError) {
                    dispatchAction(
                        MapAction.UpdateSaveStoreAction(
                            Result.Error(
                                it.errorToShowRes,
                                it
                            ), false
                        )
                    )
                    return@subscribe
                }
                // Any other error shows the generic map error with the exception and is logged.
                dispatchAction(
                    MapAction.UpdateSaveStoreAction(
                        Result.Error(
                            R.string.map_fragment_default_error,
                            it
                        ), false
                    )
                )
                logSentry(LOG_TAG, "Setting the store failed.", it)
            })
    }

    /**
     * Fire-and-forget local save of the city id; not added to compositeDisposable, so
     * clearDisposables does not cancel it.
     */
    private fun saveCity(kfcCityId: String) {
        citiesRepository.saveCityLocally(kfcCityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logW(LOG_TAG, "Success to save city")
            }, {
                logSentry(LOG_TAG, "Failed to save city", it)
            })
    }

    /**
     * Only moves setAddressStatus to Loading; onAddressSaved and onSaveAddressError are the
     * methods in this class that end that status.
     */
    fun saveSelectedAddress() {
        dispatchAction(MapAction.UpdateSaveAddressAction(Result.Loading, false))
    }

    /**
     * Each sheet callback only records the sheet state; no reducer branch reads it back.
     */
    fun onStoreSheetDragging() {
        dispatchAction(
            MapAction.SetRestaurantSheetAction(
                sheetState = RestaurantSheetState.DRAGGING
            )
        )
    }

    fun onStoreSheetSettling() {
        dispatchAction(
            MapAction.SetRestaurantSheetAction(
                sheetState = RestaurantSheetState.SETTLING
            )
        )
    }

    fun onStoreSheetHalfExpanded() {
        dispatchAction(
            MapAction.SetRestaurantSheetAction(
                sheetState = RestaurantSheetState.HALF_EXPANDED
            )
        )
    }

    /**
     * The stores-and-delivery sheet state is stored apart from the restaurant sheet state.
     */
    fun onBottomSheetExpanded() {
        dispatchAction(
            MapAction.SetStoresAndDeliverySheetAction(
                sheetState = StoresAndDeliverySheetState.EXPANDED
            )
        )
    }

    fun onBottomSheetCollapsed() {
        dispatchAction(
            MapAction.SetStoresAndDeliverySheetAction(
                sheetState = StoresAndDeliverySheetState.COLLAPSED
            )
        )
    }

    /**
     * Success with the price flag comes first, then Completed with false; the reducer writes
     * cartPriceChanged on both, so the flag is true only in the Success state between them.
     */
    fun onAddressSaved(cartPriceChanged: Boolean) {
        dispatchAction(MapAction.UpdateSaveAddressAction(Result.Success, cartPriceChanged))
        // Both actions still become an error in the reducer when the state has no delivery
        // address.
        dispatchAction(MapAction.UpdateSaveAddressAction(Result.Completed, false))
    }

    /**
     * The error carries the caller's message resource and exception, and is followed by Completed,
     * as in onAddressSaved.
     */
    fun onSaveAddressError(errorMessageRes: Int?, exception: Throwable?) {
        dispatchAction(
            MapAction.UpdateSaveAddressAction(
                Result.Error(errorMessageRes, exception),
                false
            )
        )
        dispatchAction(MapAction.UpdateSaveAddressAction(Result.Completed, false))
    }

    /**
     * The Start action marks the location as Loading and clears needGeolocation before the request
     * subscribes, so observers do not start a second request.
     */
    fun startUpdateLocation(getLastKnownLocationFirst: Boolean) {
        dispatchAction(MapAction.StartGetLocationAction)
        startGetLocationFlow(getLastKnownLocationFirst)
    }

    /**
     * Marks the restaurant location as Loading before the request starts.
     */
    fun startUpdateLocationForRestaurant() {
        dispatchAction(MapAction.StartGetLocationForRestaurantAction)
        startGetLocationForRestaurantFlow()
    }

    /**
     * Without location access, the saved current city is applied through onCitySelected; with no
     * saved city nothing happens.
     */
    fun onLocationDisallowed() {
        citiesRepository.listenCurrentCity()
            .first(emptyList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({ currentCityList ->
                if (currentCityList.isNotEmpty()) {
                    onCitySelected(currentCityList.first().kfcCityId)
                }
            }, {
                logSentry(LOG_TAG, "listenCurrentCity onError", it)
            })
    }

    /**
     * Maps every store to its great-circle distance from userPosition, truncated to whole meters,
     * in the input order; callers sort the result.
     */
    internal fun findStoreWithDistances(
        userPosition: LatLng,
        stores: List<StoreModel>
    ): List<StoreWithDistance> {

        // An empty store list gives an empty result. SphericalUtil returns meters as a double, and
        // toInt drops the fraction.
        return stores.map { store ->

            StoreWithDistance(
                store,
                SphericalUtil.computeDistanceBetween(
                    LatLng(userPosition.latitude, userPosition.longitude),
                    LatLng(store.latitude, store.longitude)
                ).toInt()
            )
        }
    }

    /**
     * Reverse geocodes a map point into the delivery address. Each call disposes the previous
     * request, so only the latest point can change the address.
     */
    fun updateAddressByLocation(latLng: LatLng) {
        // Clears the address and shows Loading before the request starts.
        dispatchAction(MapAction.StartGetAddressByLocationAction)

        // This disposable is kept in its own field rather than in compositeDisposable, so the next
        // call of this method cancels it, not clearDisposables.
        getAddressByGeoDisposable?.dispose()
        getAddressByGeoDisposable = null
        getAddressByGeoDisposable = serviceDataRepository.getServiceData(false)
            .flatMap {
                // The service data supplies the base URL, language and bearer token for the
                // geocode.
                addressesInteractor.getDetailedAddressByLocation(
                    it.baseUrl,
                    latLng,
                    it.language,
                    it.bearerAccessToken
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs after the success or error handler, so the status ends at Completed.
                dispatchAction(MapAction.StopGetAddressByLocationAction)
            }
            .subscribe({
                // Applied only in delivery mode; see the UpdateAddressByLocationAction branch of
                // reduce.
                dispatchAction(MapAction.UpdateAddressByLocationAction(it))
            }, {
                // A failure sends a null address, which in delivery mode leaves the address empty
                // with a Success status.
                dispatchAction(MapAction.UpdateAddressByLocationAction(null))
                logSentry(LOG_TAG, "for statistics: updateAddressByLocation onError", it)
            })
    }

    /**
     * Restores the saved state for the tab the user chose and falls back to the full start-up flow
     * of that mode when nothing usable is saved.
     */
    fun onDeliveryTypeTabSelected(
        deliveryTypeEnum: DeliveryTypeEnum,
        hasLocationPermission: Boolean
    ) {
        when (deliveryTypeEnum) {
            DeliveryTypeEnum.CLICK_COLLECT_TYPE -> {
                // Loads the saved current store; a missing or blank id is turned into an error so
                // it takes the same fallback as a failed load.
                storesRepository
                    .listenCurrentStores()
                    .first(emptyList())
                    .flatMap { currentStoreIDList ->
                        if (currentStoreIDList.isEmpty() || currentStoreIDList.first().currentStoreId.isBlank()) {
                            Single.error(NoSuchElementException("no currentStoreId"))
                        } else {
                            storesRepository.getStoreById(currentStoreIDList.first().currentStoreId)
                        }
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { compositeDisposable.add(it) }
                    .subscribe({ storeModel ->
                        val action = MapAction.UpdateSaveStoreAction(Result.Loading, false)
                        // Sets setStoreStatus to Loading; this branch itself does not change it
                        // again.
                        dispatchAction(action)

                        // The current city is read before the type switch so that both actions
                        // below can be sent together.
                        citiesRepository.listenCurrentCity()
                            .first(emptyList())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { compositeDisposable.add(it) }
                            .subscribe({ currentCityList ->
                                dispatchAction(
                                    MapAction.SetDeliveryTypeAction(
                                        deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                                        addressModel = null,
                                        store = storeModel,
                                        stores = stateSubject.value?.mapData?.stores
                                    )
                                )

                                // Sent after SetDeliveryTypeAction, so the reducer's merge already
                                // sees CLICK_COLLECT_TYPE. The stores and distances come from the
                                // state, with empty lists when there are none.
                                dispatchAction(
                                    MapAction.SetInitialStateAction(
                                        mapOutput = MapOutput(
                                            mapData = MapData(
                                                deliveryTypeEnum = DeliveryTypeEnum.CLICK_COLLECT_TYPE,
                                                city = MapCity(cityData = currentCityList.firstOrNull()),
                                                stores = stateSubject.value?.mapData?.stores
                                                    ?: emptyList(),
                                                storesWithDistance = stateSubject.value?.mapData?.storesWithDistance
                                                    ?: emptyList(),
                                                selectedStore = storeModel
                                            )
                                        )
                                    )
                                )
                            }, { onError ->
                                logSentry(
                                    LOG_TAG,
                                    "for statistics: listenCurrentCity onError (onCreate)",
                                    onError
                                )
                            })
                    }, {

                        // With no saved store, or on any error, the full click-and-collect
                        // start-up runs again.
                        startClickCollectInitialMapFlow(hasLocationPermission)

                        logSentry(LOG_TAG, "Failed to listenCurrentStores", it)
                    })
            }

            DeliveryTypeEnum.DELIVERY_TYPE -> {
                // The cart address decides whether the saved delivery state can be restored
                // directly.
                addressesInteractor.getCartDeliveryAddress()
                    .first(emptyList())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { compositeDisposable.add(it) }
                    .subscribe({ savedAddressList ->
                        when {
                            // A missing or blank address restarts the delivery start-up, which
                            // asks for geolocation.
                            savedAddressList.isEmpty() || savedAddressList.first().addressData.addressString.isBlank() -> {
                                startDeliveryInitialMapFlow()
                            }

                            else -> {
                                // Otherwise the saved address is restored with the delivery type,
                                // and the store fields stay as they were.
                                dispatchAction(
                                    MapAction.SetDeliveryTypeAction(
                                        deliveryTypeEnum = DeliveryTypeEnum.DELIVERY_TYPE,
                                        store = null,
                                        addressModel = savedAddressList.first(),
                                        stores = null
                                    )
                                )
                            }
                        }
                    }, {
                        // A read error is logged and then also restarts the delivery start-up.
                        logSentry(LOG_TAG, "Failed to getSavedAddressList", it)

                        startDeliveryInitialMapFlow()
                    })
            }
            else -> {

            }
        }
    }

    /**
     * Fetches address suggestions for typed text. Each call disposes the previous request, so
     * results of older text cannot replace newer ones.
     */
    fun getPredictionsFor(address: String) {
        // The same empty-list MapData is reused for the Loading, Completed and Error actions.
        val mData = MapData(addressPredictions = emptyList())
        // Loading also clears the old suggestions in the reducer.
        dispatchAction(
            MapAction.UpdateGetPredictionsAction(
                MapOutput(
                    mapData = mData,
                    addressPredictionsStatus = Result.Loading
                )
            )
        )

        getPredictionsDisposable?.dispose()
        getPredictionsDisposable = null
        // PredictionsSingleFunction turns the service data into the predictions request for this
        // address.
        getPredictionsDisposable = serviceDataRepository.getServiceData(false)
            .flatMap(PredictionsSingleFunction(this, address))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Completed reuses mData, so the reducer sets addressPredictions back to the empty
                // list; the found suggestions are present only in the Success state emitted just
                // before.
                dispatchAction(
                    MapAction.UpdateGetPredictionsAction(
                        MapOutput(
                            mapData = mData,
                            addressPredictionsStatus = Result.Completed
                        )
                    )
                )
                // Releases the field once the request has ended.
                getPredictionsDisposable?.dispose()
                getPredictionsDisposable = null
            }
            .subscribe({
                // Success carries the suggestion list from the request.
                dispatchAction(
                    MapAction.UpdateGetPredictionsAction(
                        MapOutput(
                            mapData = MapData(addressPredictions = it),
                            addressPredictionsStatus = Result.Success
                        )
                    )
                )
            }, {
                logSentry(LOG_TAG, "Error to getPredictionsFor", it)
                // The error shows the service_auth_error message for any failure, with the
                // exception attached.
                dispatchAction(
                    MapAction.UpdateGetPredictionsAction(
                        MapOutput(
                            mapData = mData,
                            addressPredictionsStatus = Result.Error(R.string.service_auth_error, it)
                        )
                    )
                )
            })
    }

    /**
     * Geocodes a chosen suggestion into a full delivery address, cancelling any earlier lookup
     * first.
     */
    fun getAddressByPrediction(predictionStreet: String) {
        // Loading keeps the current address, because the reducer replaces the address only on
        // Success.
        dispatchAction(
            MapAction.UpdateAddressByPredictionAction(
                MapOutput(deliveryAddressStatus = Result.Loading)
            )
        )

        getAddressByPredictionDisposable?.dispose()
        getAddressByPredictionDisposable = null
        getAddressByPredictionDisposable = serviceDataRepository.getServiceData(false)
            .flatMap {
                // The suggestion text is the geocode query; the call also receives both the bearer
                // token and the access token.
                addressesInteractor.getDetailedAddress(
                    it.baseUrl,
                    predictionStreet,
                    it.language,
                    it.bearerAccessToken,
                    it.accessToken
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Completed follows Success or Error, keeps the address and releases the field.
                dispatchAction(MapAction.UpdateAddressByPredictionAction(MapOutput(deliveryAddressStatus = Result.Completed)))
                getAddressByPredictionDisposable?.dispose()
                getAddressByPredictionDisposable = null
            }
            .subscribe({
                // Success replaces the delivery address, unless the state is in click and collect.
                dispatchAction(
                    MapAction.UpdateAddressByPredictionAction(
                        MapOutput(
                            mapData = MapData(deliveryAddress = it),
                            deliveryAddressStatus = Result.Success
                        )
                    )
                )
            }, {
                // A failed lookup keeps the current address and shows service_auth_error.
                dispatchAction(
                    MapAction.UpdateAddressByPredictionAction(
                        MapOutput(
                            deliveryAddressStatus = Result.Error(R.string.service_auth_error, it)
                        )
                    )
                )
                logSentry(LOG_TAG, "Geo logistics failed for $predictionStreet.", it)
            })
    }

    /**
     * Returns the menu Completable for the caller to subscribe to; the city notice is subscribed
     * at once and does not wait for it.
     */
    fun returnToMenu(): Completable {
        // The city id comes from the state's current city and can be null when no city data is
        // known.
        val kfcCityId = stateSubject.value?.mapData?.city?.cityData?.kfcCityId
        if (kfcCityId != null) {
            notifyReact(kfcCityId)
        }
        return kfcGlobalRepository.returnToMenu()
    }

    /**
     * Clears the store error, downloads stores with retries and, on success, reruns the
     * click-and-collect start-up with the fresh stores.
     */
    fun updateStores(hasLocationPermission: Boolean) {
        dispatchAction(MapAction.UpdateStoreErrorAction(false))
        // The true argument is passed through unchanged; retry resubscribes after each failure, up
        // to four attempts.
        storesRepository.updateStores(true).retry(UPDATE_STORES_RETRY_COUNT)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe({
                logW(LOG_TAG, "Success updateStores")
                // Rerunning the start-up sends a new start-up action with the updated stores.
                startClickCollectInitialMapFlow(hasLocationPermission)
            }, {
                logSentry(LOG_TAG, "For statistics: can't get stores on map. Showing user alert", it)
                // After all retries fail, the store error flag is raised again.
                dispatchAction(MapAction.UpdateStoreErrorAction(true))
            })
    }

    /**
     * Downloads cities only when the cached list is empty, and raises the cities error flag when
     * that fails.
     */
    fun updateCitiesIfNeeded() {
        dispatchAction(MapAction.UpdateCitiesErrorAction(false))
        // The first cached emission is delayed by three seconds before it is checked; an empty
        // stream gives an empty list, which starts a download.
        citiesRepository.listenCities()
            .delay(LISTEN_CITIES_DELAY, TimeUnit.SECONDS)
            .first(emptyList())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { compositeDisposable.add(it) }
            .flatMapCompletable {
                // Only an empty cache triggers getCities, retried up to four attempts; a non-empty
                // cache completes at once.
                if (it.isEmpty()) {
                    citiesRepository.getCities().retry(UPDATE_CITIES_RETRY_COUNT)
                } else {
                    Completable.complete()
                }
            }
            .subscribe({
                logW(LOG_TAG, "Success updateCities")
            }, {
                // Logged only when the cities cannot be read or downloaded, before the error flag
                // is set.
                logSentry(
                    LOG_TAG,
                    "For statistics: can't get cities on map and show user alert",
                    it
                )
                dispatchAction(MapAction.UpdateCitiesErrorAction(true))
            })
    }
}

/*
 * Runs the map screen where the user chooses between picking up at a store and delivery to an
 * address. It subscribes to MapInteractor's state stream and splits each MapOutput into
 * BehaviorSubjects, one per concern, then renders each one through MapMoxyView after dropping
 * repeated values. View actions such as tab switches, camera moves, store taps, permission
 * results, sheet changes and button clicks go to MapInteractor, and its next state comes back
 * along the same path. In delivery mode, camera stops feed a debounced pin stream that asks the
 * interactor to resolve an address for the new point. On the first stores emission with distances,
 * it may auto-select a nearby store and animate to a box around the user and that store.
 */
package com.cymero.presentation.presenters.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import com.arellomobile.mvp.InjectViewState
import com.google.android.gms.maps.model.LatLng
import com.cymero.R
import com.cymero.data.mappers.checkout.DeliveryTypeEnum
import com.cymero.di.Injector
import com.cymero.di.scopes.MapScope
import com.cymero.domain.interactors.base.OpenAppInteractor
import com.cymero.domain.interactors.map.MapCity
import com.cymero.domain.interactors.map.MapInteractor
import com.cymero.domain.interactors.map.MapOutput
import com.cymero.domain.models.addresses.AddressModel
import com.cymero.domain.models.addresses.DeliveryStatusModel
import com.cymero.domain.models.addresses.HouseStatusModel
import com.cymero.domain.models.addresses.StreetStatusModel
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.domain.models.checkout.stores.StoreWorkStatus
import com.cymero.extensions.logSentry
import com.cymero.extensions.logW
import com.cymero.kfc_analytics_module.entity.event.map.ClickAndCollectSelectedEvent
import com.cymero.kfc_analytics_module.entity.event.map.DeliverySelectedEvent
import com.cymero.kfc_analytics_module.entity.event.map.DeliveryUnavailableEvent
import com.cymero.kfc_analytics_module.entity.event.map.MapOpenEvent
import com.cymero.kfc_analytics_module.entity.event.service.LocationAllowEvent
import com.cymero.kfc_analytics_module.entity.event.service.LocationDenyEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.navigation.KfcRouter
import com.cymero.navigation.Screens
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.presenters.map.root_map.DeliveryTypeData
import com.cymero.presentation.presenters.map.root_map.MapDeliveryAddressModel
import com.cymero.presentation.presenters.map.root_map.StoresUIProps
import com.cymero.presentation.presenters.map.root_map.UserLocationUIProps
import com.cymero.presentation.views.checkout.MapMoxyView
import com.cymero.ui.fragments.checkout.clustering.StoreClusterItem
import com.cymero.ui.fragments.checkout.map.MapFragment
import com.cymero.modules.map.presentation.ui.fragments.MapFragmentMvp
import com.cymero.utils.Result
import com.cymero.utils.location.LocationChecker
import com.cymero.utils.map.MapHelper
import com.cymero.utils.map.MapStoresStateHelper
import com.cymero.utils.map.toCartStoreModel
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.BoundingBoxHelper
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Cluster
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Scoped to MapScope and built by injection; the context argument is handed to BasePresenter and
 * is the context used for permission checks and cluster icons.
 */
@InjectViewState
@MapScope
class MapPresenter @Inject constructor(
    context: Context,
    private val openAppInteractor: OpenAppInteractor,
    private val mapInteractor: MapInteractor,
    private val router: KfcRouter,
    private val locationChecker: LocationChecker,
    private val analyticsService: AnalyticsService
) : BasePresenter<MapMoxyView>(context) {

    /**
     * Each props subject keeps the latest value for one concern so other methods can read it
     * through .value; subjects made with a default start with that value, the rest stay empty
     * until a value is pushed.
     */
    private val storesUIPropsSubject: BehaviorSubject<StoresUIProps> = BehaviorSubject.createDefault(StoresUIProps())
    /**
     * Filled only when the state carries a delivery type, so until then .value is null and every
     * isDelivery or pickup check below reads false.
     */
    private val deliveryTypeUIPropsSubject: BehaviorSubject<DeliveryTypeData> = BehaviorSubject.create()
    private val deliveryAddressUIPropsSubject: BehaviorSubject<MapDeliveryAddressModel> = BehaviorSubject.create()
    private val userLocationUIPropsSubject: BehaviorSubject<UserLocationUIProps> = BehaviorSubject.createDefault(UserLocationUIProps())
    private val addressUpdatingStatusUIPropsSubject: BehaviorSubject<Result> = BehaviorSubject.createDefault(Result.Completed)
    private val setAddressStatusUIPropsSubject: BehaviorSubject<Result> = BehaviorSubject.createDefault(Result.Completed)
    private val setStoreStatusUIPropsSubject: BehaviorSubject<Result> = BehaviorSubject.createDefault(Result.Completed)
    private val priceChangeUIPropsSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Filled only when the state carries a city; onLocationPermissionDisallowed uses its emptiness
     * to decide whether to open the city picker.
     */
    private val cityUIPropsSubject: BehaviorSubject<MapCity> = BehaviorSubject.create()
    /**
     * A PublishSubject, not a BehaviorSubject: pin positions are one-off events with no replay,
     * read only through the debounced listenPinChanges.
     */
    private val pinChangeSubject: PublishSubject<LatLng> = PublishSubject.create()
    private val requiredPermissions: Array<String> = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)

    /**
     * Last reason given to onCameraStartMoving; it is read only inside that method.
     */
    private var cameraMovingReason: CameraUpdateReason? = null

    /**
     * Box covering the chosen store and the user, set by the delayed task in
     * showFirstOpenMapAnimationObservable and used by processStoresState while the first-open
     * animation is pending.
     */
    var boundingBox: BoundingBox? = null
    /**
     * True while a first-open camera animation is pending; cleared once processStoresState
     * animates to boundingBox, or by onLocationButtonClicked.
     */
    private var shouldShowFirstOpenMapAnimation: Boolean = false
    /**
     * Set only when no store was selected and the nearest one was auto-picked; used as a fallback
     * camera and animation target.
     */
    var nearestStore: StoreModel? = null
    /**
     * Arms the first-open auto-selection; cleared after the first emission with a non-empty
     * distance list, or by the location button.
     */
    private var firstOpenMap: Boolean = true

    /**
     * Must be assigned before onFirstViewAttach; it is converted by name with valueOf, so both
     * InitialMode enums need matching constant names or an IllegalArgumentException is thrown.
     */
    lateinit var initialMode: MapFragment.InitialMode

    /**
     * Logs the open event, initialises the interactor with the current location availability, then
     * subscribes to state, props and pin changes.
     */
    override fun onFirstViewAttach() {
        analyticsService.logEvents(MapOpenEvent)
        mapInteractor.initState(havePermissionsAndLocationEnabled(), MapFragmentMvp.InitialMode.valueOf(initialMode.name))
        listenState()
        listenProps()
        listenPinChanges()
        // With location available the checkout bottom stays unclickable until processStoresState
        // or the delayed first-open task enables it; without location it is clickable at once and
        // the city button is shown.
        viewState.setBottomCheckoutClickable(!havePermissionsAndLocationEnabled())
        if (!havePermissionsAndLocationEnabled()) {
            viewState.showSelectCityButton()
        }
    }

    /**
     * Clears the interactor's subscriptions before releasing the map-scope component held in
     * Injector.
     */
    override fun onDestroy() {
        mapInteractor.clearDisposables()
        Injector.mapScreenComponent = null
        super.onDestroy()
    }

    /**
     * Each subject becomes a buffered Flowable, drops values equal by equals to the previous one
     * and runs through asyncFlowable, so a state emission that leaves a concern unchanged causes
     * no redraw of it.
     */
    private fun listenProps() {
        storesUIPropsSubject.toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable<StoresUIProps>())
            .subscribe({
                processStoresState(it)
                logW(LOG_TAG, "storesUIPropsSubject onNext")
            }, { logSentry(LOG_TAG, "storesUIPropsSubject onError", it) })

        deliveryTypeUIPropsSubject.toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable<DeliveryTypeData>())
            .subscribe({
                processDeliveryType(it)
                logW(LOG_TAG, "deliveryTypeUIPropsSubject onNext")
            }, { logSentry(LOG_TAG, "deliveryTypeUIPropsSubject onError", it) })

        deliveryAddressUIPropsSubject.toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable<MapDeliveryAddressModel>())
            .subscribe({
                updateDeliveryAddressUi(it)
                logW(LOG_TAG, "deliveryAddressUIPropsSubject onNext")
            }, { logSentry(LOG_TAG, "deliveryAddressUIPropsSubject onError", it) })

        userLocationUIPropsSubject.toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable<UserLocationUIProps>())
            .subscribe({
                processUserLocationStatus(it)
                logW(LOG_TAG, "userLocationUIPropsSubject onNext")
            }, { logSentry(LOG_TAG, "userLocationUIPropsSubject onError", it) })

        addressUpdatingStatusUIPropsSubject.toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable<Result>())
            .subscribe({
                processAddressUpdatingStatus(it)
                logW(LOG_TAG, "addressUpdatingStatusUIPropsSubject onNext")
            }, { logSentry(LOG_TAG, "addressUpdatingStatusUIPropsSubject onError", it) })

        setStoreStatusUIPropsSubject.toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable<Result>())
            .subscribe({
                processSetStoreStatus(it)
                logW(LOG_TAG, "setStoreStatusUIPropsSubject onNext")
            }, { logSentry(LOG_TAG, "setStoreStatusUIPropsSubject onError", it) })

        setAddressStatusUIPropsSubject.toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable<Result>())
            .subscribe({
                processSetAddressStatus(it)
                logW(LOG_TAG, "setAddressStatusPropsSubject onNext")
            }, { logSentry(LOG_TAG, "setAddressStatusPropsSubject onError", it) })

        cityUIPropsSubject.toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable<MapCity>())
            .subscribe({
                processCity(it)
                logW(LOG_TAG, "setAddressStatusPropsSubject onNext")
            }, { logSentry(LOG_TAG, "setAddressStatusPropsSubject onError", it) })

        priceChangeUIPropsSubject.toFlowable(BackpressureStrategy.BUFFER)
            .distinctUntilChanged()
            .compose(asyncFlowable<Boolean>())
            .subscribe({
                processCartPriceChange(it)
                logW(LOG_TAG, "priceChangeUIPropsSubject onNext")
            }, { logSentry(LOG_TAG, "priceChangeUIPropsSubject onError", it) })
    }

    /**
     * Fans each MapOutput into the props subjects in a fixed order; updateCityUi alone renders
     * directly, so the city name is refreshed on every emission, not only when it changes.
     */
    private fun listenState() {
        mapInteractor.listenState()
            .compose(asyncFlowable<MapOutput>())
            .subscribe({
                mapStateToDeliveryTypeUIProps(it)
                mapStateToStoresUIProps(it)
                updateCityUi(it)
                mapStateToDeliveryAddressUIProps(it)
                mapStateToUserLocationUIProps(it)
                mapStateToAddressUpdatingStatusUIProps(it)
                mapStateToSetAddressStatusUIProps(it)
                mapStateToSetStoreStatusUIProps(it)
                mapStateToCityUIProps(it)
                mapStateToPriceChangeProps(it)
            }, { logSentry(LOG_TAG, "CRITICAL: listenState onError", it) })
    }

    /**
     * Null store lists are replaced with empty lists before they are published.
     */
    private fun mapStateToStoresUIProps(mapOutput: MapOutput) {
        storesUIPropsSubject.onNext(StoresUIProps(
            stores = mapOutput.mapData.stores ?: emptyList(),
            storesWithDistance = mapOutput.mapData.storesWithDistance ?: emptyList(),
            userLatLng = mapOutput.mapData.independentUserLocation,
            userLocationAccuracy = mapOutput.mapData.independentUserLocationAccuracy,
            selectedStore = mapOutput.mapData.selectedStore,
            selectedStoreDetailsShown = mapOutput.mapData.selectedStoreDetailsShown,
            isUpdateStoresErrorActive = mapOutput.mapData.isUpdateStoresErrorActive,
            isUpdateCitiesErrorActive = mapOutput.mapData.isUpdateCitiesErrorActive
        ))
    }

    private fun mapStateToSetAddressStatusUIProps(mapOutput: MapOutput) {
        setAddressStatusUIPropsSubject.onNext(mapOutput.setAddressStatus)
    }

    private fun mapStateToSetStoreStatusUIProps(mapOutput: MapOutput) {
        setStoreStatusUIPropsSubject.onNext(mapOutput.setStoreStatus)
    }

    /**
     * No emission when the state has no delivery type, so the subject keeps its previous value.
     */
    private fun mapStateToDeliveryTypeUIProps(mapOutput: MapOutput) {
        mapOutput.mapData.deliveryTypeEnum?.let {
            deliveryTypeUIPropsSubject.onNext(DeliveryTypeData(it, mapOutput.mapData.country))
        }
    }

    private fun mapStateToDeliveryAddressUIProps(mapOutput: MapOutput) {
        deliveryAddressUIPropsSubject.onNext(MapDeliveryAddressModel(
            mapOutput.mapData.deliveryAddress,
            mapOutput.mapData.addressUpdateByGeocode
        ))
    }

    /**
     * Skipped for a null city, so cityUIPropsSubject keeps its last city.
     */
    private fun mapStateToCityUIProps(mapOutput: MapOutput) {
        val mapCity = mapOutput.mapData.city
        mapCity?.let {
            cityUIPropsSubject.onNext(it)
        }
    }

    private fun mapStateToPriceChangeProps(mapOutput: MapOutput) {
        priceChangeUIPropsSubject.onNext(mapOutput.cartPriceChanged)
    }

    private fun mapStateToUserLocationUIProps(mapOutput: MapOutput) {
        userLocationUIPropsSubject.onNext(UserLocationUIProps(
            mapOutput.mapData.userLocation,
            mapOutput.mapData.userLocationAccuracy,
            mapOutput.mapData.nearestStoreBox,
            mapOutput.mapData.needGeolocation,
            mapOutput.userLocationStatus
        ))
    }

    /**
     * Renders the stores panel, markers and error alerts; on the first emission with a non-empty
     * distance list it may first swap the selected store in a local copy and queue the first-open
     * animation.
     */
    private fun processStoresState(storesProps: StoresUIProps) {
        var newStoresProps = storesProps

        if (firstOpenMap) {
            if (newStoresProps.storesWithDistance.isNullOrEmpty().not()) {
                newStoresProps.storesWithDistance?.let { storesWithDistances ->
                    if (newStoresProps.selectedStore != null) { //1 сценарий - ресторан уже выбран и находится на расстоянии 1-3000 метров
                        // Matched with ==, so the selected store must equal a listed one; if none
                        // matches, nothing changes and the checkout bottom is made clickable
                        // below.
                        val selectedStoreDistance = storesWithDistances.firstOrNull { it.store == newStoresProps.selectedStore }
                        selectedStoreDistance?.let {
                            // Example: a selected store 2500 m away is within 1..3000 and stays
                            // selected; at 0 m or 4000 m the nearest-store check runs instead.
                            if (selectedStoreDistance.distance in ONE_TO_THREE_THOUSANDS_RANGE) {
                                shouldShowFirstOpenMapAnimation = true
                            } else {
                                // Example: selected store at 4000 m and nearest at 800 m, so the
                                // selection moves to the nearest; with the nearest at 12000 m the
                                // selection stays and no animation is queued. nearestStore is not
                                // set here.
                                storesWithDistances.minBy { it.distance }.let {  minStoreDistance ->
                                    if (minStoreDistance?.distance in ONE_TO_TEN_THOUSANDS_RANGE) { //2 сценарий - выбранный ресторан дальше, а ближайший ресторан находится на расстоянии 1-10000 метров
                                        if (minStoreDistance != null) { //обновляем существующий объект нового, с учетом того что выбран новый дистанционный минимальный маркет
                                            newStoresProps = newStoresProps.copy(selectedStore = minStoreDistance.store)
                                        }
                                        shouldShowFirstOpenMapAnimation = true
                                    }
                                }
                            }
                        }
                    } else { //3 сценарий - ресторан не выбран, а ближайший ресторан находится на расстоянии 1-10000 метров
                        // Example: no selection and the nearest store 800 m away, so it becomes
                        // selected, is kept in nearestStore, and the animation is queued.
                        storesWithDistances.minBy { it.distance }.let { minStoreDistance ->
                            if (minStoreDistance?.distance in ONE_TO_TEN_THOUSANDS_RANGE) {
                                if (minStoreDistance != null) { //обновляем существующий объект нового, с учетом того что выбран новый дистанционный минимальный маркет
                                    newStoresProps = newStoresProps.copy(selectedStore = minStoreDistance.store)
                                    nearestStore = minStoreDistance.store //запоминаем ближайший маркет, чтобы при необходимости центрировать на нём камеру
                                }
                                shouldShowFirstOpenMapAnimation = true
                            }
                        }
                    }

                    // Cleared only inside the non-empty branch, so an empty or missing distance
                    // list leaves the check armed for the next emission.
                    firstOpenMap = false

                    // Either the delayed task enables the checkout bottom later, or it is enabled
                    // now.
                    if (shouldShowFirstOpenMapAnimation) {
                        showFirstOpenMapAnimationObservable(newStoresProps)
                    } else {
                        viewState.setBottomCheckoutClickable(true)
                    }
                }
            }
        }

        // Uses the possibly adjusted props, so an auto-selected store is shown before the
        // interactor confirms it.
        updateSelectRestaurantUi(newStoresProps)

        // Checked on every stores emission; it fires only after the delayed task has set
        // boundingBox, and clearing the flag makes it fire once.
        if (shouldShowFirstOpenMapAnimation) {
            boundingBox?.let {
                viewState.animateToBounds(boundingBox = it, zoomReduce = INCREASED_ZOOM_REDUCE)
                shouldShowFirstOpenMapAnimation = false
            }
        }

        // Markers are built from the adjusted selection, so the auto-selected store is drawn as
        // chosen.
        refreshMarkers(
            newStoresProps.stores,
            newStoresProps.selectedStore
        )
        processUpdateErrors(
            newStoresProps.isUpdateStoresErrorActive,
            newStoresProps.isUpdateCitiesErrorActive
        )
    }

    /**
     * After 2100 ms, if both a user position and a target store are known, it stores the enclosing
     * box, draws the user marker, selects the store in the interactor and enables the checkout
     * bottom. With null props the position comes from the latest user-location props and the
     * target from nearestStore.
     */
    private fun showFirstOpenMapAnimationObservable(storesProps: StoresUIProps?) {
        val userLatLng = storesProps?.userLatLng ?: userLocationUIPropsSubject.value?.userLatLng
        val locationAccuracy = storesProps?.userLocationAccuracy ?: userLocationUIPropsSubject.value?.userLocationAccuracy

        Observable.just("")
            .delay(FIRST_OPEN_MAP_ANIMATION_DELAY, TimeUnit.MILLISECONDS)
            .compose(asyncObservable<String>())
            .subscribe {
                val storeToAnimate = storesProps?.selectedStore ?: nearestStore
                userLatLng?.let { userLocation ->
                    storeToAnimate?.let { selectedStore ->
                        // запоминаем границы, охватывающие ресторан и пользователя, и выбираем ресторан
                        boundingBox = MapHelper.getBoundingBox(
                            com.cymero.services.location.LatLng(selectedStore.latitude, selectedStore.longitude),
                            com.cymero.services.location.LatLng(userLocation.latitude, userLocation.longitude)
                        )

                        // A missing accuracy is drawn as 0.
                        updateLocationMarker(userLocation.latitude, userLocation.longitude, locationAccuracy ?: 0F)
                        mapInteractor.onStoreSelected(selectedStore)
                        viewState.setBottomCheckoutClickable(true)
                    }
                }
            }
    }

    /**
     * A null country is passed on as an empty string; pickup centres the camera on the selected
     * store, delivery redraws the current delivery address.
     */
    private fun processDeliveryType(deliveryTypeData: DeliveryTypeData) {
        val country = deliveryTypeData.country ?: ""
        when (deliveryTypeData.type) {
            DeliveryTypeEnum.CLICK_COLLECT_TYPE -> {
                updateTabState(isDelivery = false, country = country)
                storesUIPropsSubject.value?.selectedStore?.let {
                    val center = LatLng(it.latitude, it.longitude)
                    viewState.animateTo(center, DEFAULT_MAP_ZOOM)
                }
            }

            DeliveryTypeEnum.DELIVERY_TYPE -> {
                updateTabState(isDelivery = true, country = country)
                // Reads the current state synchronously, with an empty MapOutput as fallback;
                // passing false as addressUpdateByGeocode makes updateDeliveryAddressUi move the
                // camera to the address.
                mapInteractor.listenState().blockingFirst(MapOutput()).mapData.deliveryAddress?.let {
                    updateDeliveryAddressUi(
                        MapDeliveryAddressModel(it, false)
                    )
                }
            }

            else -> {} //unreachable case
        }
    }

    fun onShowStoresClicked() {
        onDeliveryTypeTabSelected(DeliveryTypeEnum.CLICK_COLLECT_TYPE)
        viewState.collapseStoresSheet()
    }

    /**
     * Null is ignored; each tab logs its analytics event before the interactor switches, and the
     * interactor is told whether location can be used.
     */
    fun onDeliveryTypeTabSelected(deliveryTypeEnum: DeliveryTypeEnum?) {
        if (deliveryTypeEnum == null) return
        when (deliveryTypeEnum) {
            DeliveryTypeEnum.DELIVERY_TYPE -> analyticsService.logEvents(DeliverySelectedEvent)
            DeliveryTypeEnum.CLICK_COLLECT_TYPE -> analyticsService.logEvents(ClickAndCollectSelectedEvent)
        }
        mapInteractor.onDeliveryTypeTabSelected(deliveryTypeEnum, havePermissionsAndLocationEnabled())
    }

    /**
     * In pickup mode with a selected store, the store details are closed in the interactor and the
     * card is redrawn without details; stores show only in pickup mode, the pin only in delivery
     * mode.
     */
    private fun updateTabState(isDelivery: Boolean, country: String) {
        val selectedStore = storesUIPropsSubject.value?.selectedStore
        viewState.updateDeliveryContainer(isDelivery)
        viewState.updateChooseButtonState(isDelivery)

        if (!isDelivery && selectedStore != null) {
            onStoreDetailsHides()
            viewState.updateRestaurantData(
                store = selectedStore,
                selectedStoreDetailsShown = false,
                isDelivery = isDelivery
            )
        }
        viewState.selectDeliveryTab(isDelivery, country)
        viewState.setStoresVisibility(isVisible = !isDelivery)
        viewState.setPinVisibility(isVisible = isDelivery)
    }

    /**
     * needGeolocation short-circuits: a location request starts with the last known location
     * first, and the status is not rendered for this emission.
     */
    private fun processUserLocationStatus(userLocationUIProps: UserLocationUIProps) {
        if (userLocationUIProps.needGeolocation) {
            tryToGetUserLocation(true)
            return
        }

        when (val status = userLocationUIProps.locationStatus) {
            is Result.Loading -> viewState.showLocationLoading()

            is Result.Success -> {
                // A Success without coordinates is ignored, leaving the loading indicator as it
                // was.
                val userLatLng = userLocationUIProps.userLatLng ?: return
                val locationAccuracy = userLocationUIProps.userLocationAccuracy
                val nearestStoreBoundingBox = userLocationUIProps.nearestStoreBoundingBox

                updateLocationMarker(userLatLng.latitude, userLatLng.longitude, locationAccuracy)

                // With a nearest-store box the camera fits it; without one it centres on the user,
                // unless a first-open animation is pending, in which case it centres on
                // nearestStore if known.
                if (nearestStoreBoundingBox == null) {
                    if (!shouldShowFirstOpenMapAnimation)
                        viewState.animateToUserLocation(userLatLng.latitude, userLatLng.longitude, DEFAULT_MAP_ZOOM)
                    else nearestStore?.let { viewState.animateTo(LatLng(it.latitude, it.longitude), DEFAULT_MAP_ZOOM) }
                } else {
                    viewState.animateToBounds(nearestStoreBoundingBox, DEFAULT_ZOOM_REDUCE)
                }

                viewState.hideLocationLoading()
                // Runs the delayed first-open task again, now taking position and target from the
                // latest user-location props and nearestStore.
                if (shouldShowFirstOpenMapAnimation) {
                    showFirstOpenMapAnimationObservable(null)
                }
            }

            is Result.Error -> {
                viewState.hideLocationLoading()
                status.let { error -> error.messageRes?.let { viewState.showErrorToast(it, false) } }
                logW(LOG_TAG, "processUserLocationStatus Error")
            }

            is Result.Completed -> logW(LOG_TAG, "processUserLocationStatus Completed")

            else -> {}
        }
    }

    /**
     * Nothing is drawn unless both coordinates are present.
     */
    private fun updateLocationMarker(latitude: Double?, longitude: Double?, accuracy: Float) {
        if (latitude != null && longitude != null) {
            viewState.updateLocationMarker(latLng = LatLng(latitude, longitude), accuracy = accuracy)
        }
    }

    /**
     * isDelivery reads false until a delivery type has been emitted. The camera moves to the
     * selected store only when the current location status is not Success, so a located user keeps
     * the camera.
     */
    private fun updateSelectRestaurantUi(storesUIProps: StoresUIProps) {
        val selectedStore = storesUIProps.selectedStore
        val showSelectedStoreDetails = storesUIProps.selectedStoreDetailsShown
        val isDelivery = deliveryTypeUIPropsSubject.value?.type == DeliveryTypeEnum.DELIVERY_TYPE

        viewState.saveRestaurantButtonVisibility(isVisible = true)
        viewState.updateRestaurantData(
            store = selectedStore,
            selectedStoreDetailsShown = showSelectedStoreDetails,
            isDelivery = isDelivery
        )
        selectedStore?.let {
            val userLocationStatus = mapInteractor.listenState().blockingFirst(MapOutput()).userLocationStatus
            if (userLocationStatus == Result.Success) return
            val selectedStoreLatLng = LatLng(it.latitude, it.longitude)
            viewState.animateTo(latLng = selectedStoreLatLng, mapZoom = DEFAULT_MAP_ZOOM)
        }
    }

    private fun processUpdateErrors(isUpdateStoresErrorActive: Boolean, isUpdateCitiesErrorActive: Boolean) {
        if (isUpdateStoresErrorActive) viewState.showUpdateStoresAlert()
        if (isUpdateCitiesErrorActive) viewState.showUpdateCitiesAlert()
    }

    fun retryUpdateStores() {
        mapInteractor.updateStores(havePermissionsAndLocationEnabled())
    }

    fun retryUpdateCities() {
        mapInteractor.updateCitiesIfNeeded()
    }

    /**
     * Success on saving the store closes the map; Error hides loading and shows its message if it
     * has one; Loading shows loading; any other status changes nothing.
     */
    private fun processSetStoreStatus(setStoreStatus: Result) {
        when (setStoreStatus) {
            is Result.Success -> {
                viewState.hideLoading()
                viewState.closeMap()
            }

            is Result.Error -> {
                viewState.hideLoading()
                setStoreStatus.messageRes?.let { viewState.showErrorToast(it, false) }
            }

            is Result.Loading -> {
                viewState.showLoading()
            }

            else -> Unit
        }
    }

    /**
     * Same handling as processSetStoreStatus, applied to saving the delivery address.
     */
    private fun processSetAddressStatus(setAddressStatus: Result) {
        when (setAddressStatus) {
            is Result.Success -> {
                viewState.hideLoading()
                viewState.closeMap()
            }

            is Result.Error -> {
                viewState.hideLoading()
                setAddressStatus.messageRes?.let { viewState.showErrorToast(it, false) }
            }

            is Result.Loading -> {
                viewState.showLoading()
            }

            else -> Unit
        }
    }

    /**
     * Acts only when needShowCity is set. The camera goes to the city's coordinates, else to its
     * store's; a coordinate of exactly 0.0 counts as missing, so a city at latitude 0.0 falls
     * through to the store, and if both fail the case is only logged.
     */
    private fun processCity(cityProps: MapCity) {
        if (!cityProps.needShowCity) return
        when {
            cityProps.cityLatLng != null && (cityProps.cityLatLng?.latitude != 0.0 && cityProps.cityLatLng?.longitude != 0.0) -> {
                viewState.animateToDeliveryAddress(latLng = cityProps.cityLatLng)
            }

            cityProps.cityStore != null && (cityProps.cityStore.latitude != 0.0 && cityProps.cityStore.longitude != 0.0) -> {
                viewState.animateToDeliveryAddress(LatLng(cityProps.cityStore.latitude, cityProps.cityStore.longitude))
            }

            else -> {
                logSentry(
                    LOG_TAG,
                    "for statistics: city: ${cityProps.cityData?.kfcCityId} ${cityProps.cityData?.cityTitle} changed, but cant animate to it",
                    null)
            }
        }
    }

    /**
     * On a changed cart price a toast is shown, the result string is set on the view, and the
     * router goes back with backTo(null) before opening checkout with resume.
     */
    private fun processCartPriceChange(priceChanged: Boolean) {
        if (priceChanged) {
            viewState.showErrorToast(R.string.checkout_error_price_changed, false)
            viewState.setResult("RESUME_CHECKOUT_RESULT")
            router.backTo(null)
            router.navigateTo(Screens.checkout(withoutResume = false))
        }
    }

    /**
     * A null address changes nothing; the camera moves to the address only when
     * addressUpdateByGeocode is exactly false, not when it is true or null.
     */
    private fun updateDeliveryAddressUi(mapDeliveryAddressModel: MapDeliveryAddressModel) {
        val addressModel = mapDeliveryAddressModel.addressModel ?: return
        processAddressStatus(addressModel)

        mapDeliveryAddressModel.addressUpdateByGeocode?.let {
            if (!it) {
                viewState.animateToDeliveryAddress(latLng = addressModel.addressData.latLng)
            }
        }
    }

    /**
     * Street is checked before house, and either being incomplete shows only the specify-address
     * button; delivery status is evaluated only for a complete address.
     */
    private fun processAddressStatus(addressModel: AddressModel) {
        viewState.hideDeliveryButtons()
        when {
            addressModel.completionStatus.streetStatus != StreetStatusModel.OK -> {
                viewState.showSpecifyAddressButton()
            }

            addressModel.completionStatus.houseStatus != HouseStatusModel.OK -> {
                viewState.showSpecifyAddressButton()
            }

            else -> processDeliveryState(addressModel)
        }
    }

    /**
     * A closed store and both no-delivery states show an inactive select button; OK shows the
     * choose button and an active select button; a redirect switches to the redirect buttons.
     */
    private fun processDeliveryState(addressModel: AddressModel) {
        viewState.hideDeliveryButtons()
        when (addressModel.deliveryStatus) {
            DeliveryStatusModel.STORE_CLOSED -> viewState.showSelectAddressButton(isActive = false)
            DeliveryStatusModel.TEMPORARY_NO_DELIVERY -> viewState.showSelectAddressButton(isActive = false)
            DeliveryStatusModel.NO_DELIVERY -> viewState.showSelectAddressButton(isActive = false)
            DeliveryStatusModel.DELIVERY_REDIRECT -> showDeliveryRedirectView(addressModel)
            DeliveryStatusModel.OK -> {
                viewState.showChooseButton()
                viewState.showSelectAddressButton(isActive = true)
            }
        }
    }

    /**
     * Each redirect button is enabled only for a non-blank URL; two blank URLs are logged but the
     * redirect view is still shown. The unavailable-delivery event fires only when the second URL
     * is set and carries the address parts joined by spaces.
     */
    private fun showDeliveryRedirectView(addressModel: AddressModel) {
        val yandexEdaRedirectUrl = addressModel.addressData.deliveryRedirectModel.yandexEdaRedirectUrl
        val deliveryClubRedirectUrl = addressModel.addressData.deliveryRedirectModel.deliveryClubRedirectUrl

        if (yandexEdaRedirectUrl.isBlank() && deliveryClubRedirectUrl.isBlank()) {
            logSentry(LOG_TAG, "ERROR: both redirect url is empty!", null)
        }

        viewState.updateDeliveryRedirectButton(
            isVisible = true,
            yandexEdaRedirect = yandexEdaRedirectUrl.isBlank().not(),
            deliveryClubRedirect = deliveryClubRedirectUrl.isBlank().not()
        )

        if (deliveryClubRedirectUrl.isBlank().not()) {
            analyticsService.logEvents(DeliveryUnavailableEvent(addressModel.addressData.run { "$addressString $streetString $houseString $flatString $porchString $floorString $intercomString" }))
        }
    }

    /**
     * Loading hides the choose button and Error restores it; Success restores it and re-evaluates
     * the latest delivery address, read synchronously from the interactor state.
     */
    private fun processAddressUpdatingStatus(deliveryAddressStatus: Result) {
        when (deliveryAddressStatus) {
            is Result.Loading -> viewState.hideChooseButton()
            is Result.Success -> {
                viewState.showChooseButton()
                val addressModel = mapInteractor.listenState().blockingFirst().mapData.deliveryAddress
                addressModel?.let { processAddressStatus(it) }
            }

            is Result.Error -> viewState.showChooseButton()
            else -> Unit
        }
    }

    private fun mapStateToAddressUpdatingStatusUIProps(mapOutput: MapOutput) {
        val deliveryAddressStatus = mapOutput.deliveryAddressStatus
        addressUpdatingStatusUIPropsSubject.onNext(deliveryAddressStatus)
    }

    /**
     * No city data clears the shown name; otherwise the city title is shown.
     */
    private fun updateCityUi(it: MapOutput) {
        when (val data = it.mapData.city?.cityData) {
            null -> viewState.clearCityName()
            else -> viewState.updateSelectedCityName(data.cityTitle)
        }
    }

    /**
     * Permission is checked first, so a missing grant only triggers the request; with permission
     * but location off, an info toast is shown instead of starting updates.
     */
    private fun tryToGetUserLocation(getLastKnownLocationFirst: Boolean) {
        when {
            havePermissions().not() -> viewState.askForPermissions(requiredPermissions)
            locationChecker.isLocationEnabled() -> mapInteractor.startUpdateLocation(getLastKnownLocationFirst)
            else -> viewState.showInfoToast(R.string.map_fragment_location_provider_error, null)
        }
    }

    /**
     * Before API 23 permissions are granted at install, so the result is true; from 23 on every
     * entry of requiredPermissions must be granted.
     */
    private fun havePermissions(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true
        } else {
            requiredPermissions.forEach {
                if (ActivityCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            return true
        }
    }

    /**
     * Any exception from either check is logged and counted as unavailable.
     */
    fun havePermissionsAndLocationEnabled(): Boolean {
        return try {
            havePermissions() && locationChecker.isLocationEnabled()
        } catch (exception: Exception) {
            logSentry(LOG_TAG, "havePermissionsAndLocationEnabled failed ", exception)
            false
        }
    }

    /**
     * Starts updates without using the last known location first.
     */
    fun onLocationPermissionAccepted() {
        analyticsService.logEvents(LocationAllowEvent())
        mapInteractor.startUpdateLocation(false)
    }

    /**
     * The city picker opens only when no city is known yet; the select-city button is shown either
     * way.
     */
    fun onLocationPermissionDisallowed() {
        analyticsService.logEvents(LocationDenyEvent())
        mapInteractor.onLocationDisallowed()

        val city = cityUIPropsSubject.value?.cityData
        if (city == null) {
            viewState.openSelectCityView()
        }

        viewState.showSelectCityButton()
    }

    /**
     * Disarms first-open handling so a manual locate neither auto-selects a store nor replays the
     * animation.
     */
    fun onLocationButtonClicked() {
        shouldShowFirstOpenMapAnimation = false
        firstOpenMap = false
        tryToGetUserLocation(false)
    }

    /**
     * Debounced by 1000 ms: if the camera stops at A and then at B 400 ms later, only B is sent,
     * 1000 ms after B. An error shows a coordinates toast and is logged.
     */
    private fun listenPinChanges() {
        pinChangeSubject.toFlowable(BackpressureStrategy.BUFFER)
            .debounce(DEBOUNCE_VALUE.toLong(), TimeUnit.MILLISECONDS)
            .compose(asyncFlowable<LatLng>())
            .subscribe({
                processPinChanging(it)
            }, {
                viewState.showErrorToast(R.string.map_fragment_coordinates_error, false)
                logSentry(LOG_TAG, "initPinChangeSubject failed - pin debounce not working!", it)
            })
    }

    private fun processPinChanging(latLng: LatLng) {
        mapInteractor.updateAddressByLocation(latLng)
    }

    /**
     * Reads the URL from the latest delivery-address props at click time.
     */
    fun onDeliveryClubRedirectClicked() {
        val url = deliveryAddressUIPropsSubject.value?.addressModel?.addressData?.deliveryRedirectModel?.deliveryClubRedirectUrl ?: ""
        openAppInteractor.openUrl(url)
    }

    fun onYandexEdaRedirectClicked() {
        val url = deliveryAddressUIPropsSubject.value?.addressModel?.addressData?.deliveryRedirectModel?.yandexEdaRedirectUrl ?: ""
        openAppInteractor.openUrl(url)
    }

    /**
     * A null store tap is logged and dropped.
     */
    fun onStoreSelectedOnMap(store: StoreModel?) {
        if (store == null) {
            logSentry(LOG_TAG, "for statistics: null store when press it", null)
            return
        }
        mapInteractor.onStoreSelected(store)
    }

    fun onStoreDetailsHides() {
        mapInteractor.onStoreDetailsHides()
    }

    /**
     * A null or empty list returns early and leaves the current placemarks; otherwise items are
     * built in Single.fromCallable through asyncSingle and passed to the view.
     */
    private fun refreshMarkers(stores: List<StoreModel>?, selectedStore: StoreModel?) {
        if (stores.isNullOrEmpty()) return
        Single.fromCallable { createMapClusterItemList(stores, selectedStore) }
            .compose(asyncSingle<List<StoreClusterItem>>())
            .subscribe({
                viewState.updatePlacemarks(it)
            }, {
                logSentry(LOG_TAG, "Error to cluster items", it)
            })
    }

    private fun createMapClusterItemList(storesList: List<StoreModel>, selectedStore: StoreModel?): List<StoreClusterItem> {
        return storesList.map {
            createMapClusterItem(it, selectedStore)
        }
    }

    /**
     * The selected store is marked CHOSEN whatever its working state; without a selection every
     * store shows its computed state.
     */
    private fun createMapClusterItem(storeModel: StoreModel, selectedStore: StoreModel?): StoreClusterItem {
        val storeMapMarkerState = getStoreMapMarkerState(storeModel)
        return when (selectedStore) {
            null -> StoreClusterItem(storeModel, storeMapMarkerState)
            else -> when (isChosenStoreModel(storeModel, selectedStore)) {
                true -> StoreClusterItem(storeModel, StoreWorkStatus.CHOSEN)
                false -> StoreClusterItem(storeModel, storeMapMarkerState)
            }
        }
    }

    /**
     * Compared by storeId only, so another copy of the same store still counts as chosen.
     */
    private fun isChosenStoreModel(storeModel: StoreModel, selectedStore: StoreModel): Boolean {
        return storeModel.storeId == selectedStore.storeId
    }

    /**
     * CLOSE when isNotClosed fails; otherwise AVAILABLE if any of the general, walk-up window or
     * drive-in checks passes, and CLOSE only when all three fail.
     */
    private fun getStoreMapMarkerState(storeModel: StoreModel): StoreWorkStatus {
        val cartStoreModel = storeModel.toCartStoreModel()
        if (!MapStoresStateHelper.isNotClosed(cartStoreModel)) {
            return StoreWorkStatus.CLOSE
        }

        val isOpen = MapStoresStateHelper.isOpenForRange(cartStoreModel, null, null)
        val isWalkupWindowAvailableNow = MapStoresStateHelper.isOpenToday(cartStoreModel, cartStoreModel.openingHours.walkupWindowDaily)
        val isDriveInAvailableNow = MapStoresStateHelper.isOpenToday(cartStoreModel, cartStoreModel.openingHours.driveInDaily)

        return if (!isOpen && !isWalkupWindowAvailableNow && !isDriveInAvailableNow) {
            StoreWorkStatus.CLOSE
        } else {
            StoreWorkStatus.AVAILABLE
        }
    }

    /**
     * The pin is lifted on every move; the keyboard and choose button are hidden for user
     * gestures, and for any move in pickup mode.
     */
    fun onCameraStartMoving(reason: CameraUpdateReason) {
        cameraMovingReason = reason
        viewState.animatePinUp()

        if (cameraMovingReason == CameraUpdateReason.GESTURES ||
            deliveryTypeUIPropsSubject.value?.type == DeliveryTypeEnum.CLICK_COLLECT_TYPE
        ) {
            viewState.hideKeyboard()
            viewState.hideChooseButton()
        }
    }

    fun onAnimateToAddressFinished() {
        viewState.animatePinDown()
    }

    /**
     * Only delivery mode sends the camera centre to the debounced pin stream.
     */
    fun onCameraEndMoving(latLng: LatLng) {
        viewState.animatePinDown()
        if (deliveryTypeUIPropsSubject.value?.type == DeliveryTypeEnum.DELIVERY_TYPE) {
            pinChangeSubject.onNext(latLng)
        }
    }

    fun onButtonSelectStoreClicked() {
        mapInteractor.saveSelectedStore()
    }

    fun onButtonShowMenuClicked() {
        returnMenu()
    }

    fun onButtonSelectAddressClicked() {
        mapInteractor.saveSelectedAddress()
    }

    fun onStoreSheetDragging() {
        mapInteractor.onStoreSheetDragging()
    }

    fun onStoreSheetSettling() {
        mapInteractor.onStoreSheetSettling()
    }

    fun onStoreSheetHalfExpanded() {
        mapInteractor.onStoreSheetHalfExpanded()
    }

    fun onBottomSheetExpanded() {
        mapInteractor.onBottomSheetExpanded()
        viewState.updateShowRestaurantsButton(isVisible = true)
    }

    fun onBottomSheetCollapsed() {
        mapInteractor.onBottomSheetCollapsed()

        viewState.updateShowRestaurantsButton(isVisible = false)
    }

    /**
     * Loading shows on subscribe and hides on both outcomes; success returns to the menu tab,
     * failure is only logged.
     */
    private fun returnMenu() {
        mapInteractor.returnToMenu()
            .compose(async())
            .doOnSubscribe { viewState.showLoading() }
            .subscribe({
                viewState.hideLoading()
                router.backToAndSelectTab(Screens.menu())
                logW(LOG_TAG, "Success to return to menu")
            }, {
                viewState.hideLoading()
                logSentry(LOG_TAG, "Failed to return to menu", it)
            })
    }

    /**
     * Closes store details only in pickup mode while a store is selected.
     */
    fun onRestaurantBottomSheetCollapsed() {
        val filter = storesUIPropsSubject.value?.selectedStore
        val isClickCollect = deliveryTypeUIPropsSubject.value?.type == DeliveryTypeEnum.CLICK_COLLECT_TYPE

        if (isClickCollect && filter != null) onStoreDetailsHides()
    }

    /**
     * The icon is drawn for the cluster's size; any failure is logged and no icon is set.
     */
    fun onClusterAdded(cluster: Cluster) {
        try {
            val image = MapHelper.createClusterImage(context, cluster.size)
            cluster.appearance.setIcon(image)
        } catch (exception: Throwable) {
            logSentry(LOG_TAG, "For statistics: can't show cluster, because of requireContext()", exception)
        }
    }

    /**
     * Fits the camera to the bounds of a polyline through every point of the tapped cluster, using
     * the larger zoom reduction.
     */
    fun onClusterTap(pointsInCluster: List<LatLng>) {
        val points = pointsInCluster.map { Point(it.latitude, it.longitude) }
        viewState.animateToBounds(BoundingBoxHelper.getBounds(Polyline(points)), INCREASED_ZOOM_REDUCE)
    }

    fun onCloseButtonClicked() {
        viewState.hideKeyboard()
        viewState.closeMap()
    }

    companion object {
        const val INCREASED_ZOOM_REDUCE = 0.9f
        private const val LOG_TAG = "MapPresenter"
        /**
         * Milliseconds, converted to Long for the debounce.
         */
        private const val DEBOUNCE_VALUE = 1000
        private const val DEFAULT_MAP_ZOOM = 17F
        private const val FIRST_OPEN_MAP_ANIMATION_DELAY = 2100L
        private const val DEFAULT_ZOOM_REDUCE = 0.4f
        /**
         * Inclusive ranges in metres, so a distance of 0 is outside both and 3000 is inside the
         * first.
         */
        private val ONE_TO_THREE_THOUSANDS_RANGE = 1..3000 //диапазон расстояний (м), при котором включается анимация первого открытия карты
        private val ONE_TO_TEN_THOUSANDS_RANGE = 1..10000 //диапазон расстояний (м) до ближайшего ресторана, при котором включается анимация первого открытия карты
    }

    var component: Any? = null
}

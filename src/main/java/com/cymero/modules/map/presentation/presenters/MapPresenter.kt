/*
 * Presenter for the map screen, sitting between MapStore, a state container changed only by
 * dispatched MapAction values, and the MapMoxyView. On first attach it subscribes to the store's
 * state stream and splits each state into one BehaviorSubject per part, and each subject feeds a
 * view method or a listener object. Moving the pin goes through a debounced subject that looks up
 * the address and dispatches the result back to the store. Mode changes, store refreshes and
 * saving run through interactors whose actions or errors are dispatched, so the view mostly
 * changes on the store's next state. onDestroy disposes the store and the interactor's disposables
 * and clears the injector's screen component.
 */
package com.cymero.modules.map.presentation.presenters

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.arellomobile.mvp.InjectViewState
import com.cymero.di.Injector
import com.cymero.di.scopes.MapScope
import com.cymero.domain.interactors.base.OpenAppInteractor
import com.cymero.kfc_analytics_module.entity.event.map.AnyDeliveryUnavailableEvent
import com.cymero.kfc_analytics_module.entity.event.map.ClickAndCollectSelectedEvent
import com.cymero.kfc_analytics_module.entity.event.map.DeliverySelectedEvent
import com.cymero.kfc_analytics_module.entity.event.map.MapOpenEvent
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.logging.reportError
import com.cymero.model.Result
import com.cymero.model.brand.Brands
import com.cymero.model.cart.delivery.DeliveryTypeEnum
import com.cymero.model.map.DeliveryTypeData
import com.cymero.model.map.address.HouseStatusModel
import com.cymero.model.map.address.StreetStatusModel
import com.cymero.modules.config.domain.repositories.ConfigRepository
import com.cymero.modules.map.MapDeliveryAddressModel
import com.cymero.modules.map.di.MapScreenComponent
import com.cymero.modules.map.domain.AddressModel
import com.cymero.modules.map.domain.SetAddressStatusUIProps
import com.cymero.modules.map.domain.interactors.InitStoreInteractor
import com.cymero.modules.map.domain.interactors.addresses.AddressesInteractor
import com.cymero.modules.map.domain.interactors.city.CityInteractor
import com.cymero.modules.map.domain.interactors.map.ClickCollectInitializeInteractor
import com.cymero.modules.map.domain.interactors.map.DeliveryInitializeInteractor
import com.cymero.modules.map.domain.interactors.map.MapInteractor
import com.cymero.modules.map.domain.interactors.map.SelectStoreInteractor
import com.cymero.modules.map.domain.store.MapAction
import com.cymero.modules.map.domain.store.MapCity
import com.cymero.modules.map.domain.store.MapStore
import com.cymero.modules.map.domain.store.StoresUIProps
import com.cymero.modules.map.domain.store.UserLocationUIProps
import com.cymero.modules.map.presentation.ui.fragments.MapFragmentMvp
import com.cymero.modules.map.presentation.views.MapMoxyView
import com.cymero.navigation.KfcRouter
import com.cymero.presentation.presenters.AsyncTransformer
import com.cymero.presentation.presenters.BasePresenter
import com.cymero.presentation.presenters.asyncFlowable
import com.cymero.presentation.presenters.asyncObservable
import com.cymero.presentation.presenters.asyncSingle
import com.cymero.services.location.LatLng
import com.cymero.utils.location.LocationChecker
import com.cymero.utils.map.MapHelper
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.CameraUpdateReason
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.inject.Inject

/**
 * Scoped to the map screen component, so views of that screen share one presenter. View commands
 * go through viewState, which Moxy replays to a view that attaches again.
 */
@InjectViewState
@MapScope
class MapPresenter @Inject constructor(
    context: Context,
    val mapStore: MapStore,
    val openAppInteractor: OpenAppInteractor,
    private val mapInteractor: MapInteractor,
    private val cityInteractor: CityInteractor,
    internal val router: KfcRouter,
    private val addressesInteractor: AddressesInteractor,
    private val selectStoreInteractor: SelectStoreInteractor,
    private val deliveryInitializeInteractor: DeliveryInitializeInteractor,
    private val clickCollectInitializeInteractor: ClickCollectInitializeInteractor,
    private val locationChecker: LocationChecker,
    val analyticsService: AnalyticsService,
    private val configRepository: ConfigRepository,
    internal val initStoreInteractor: InitStoreInteractor
) : BasePresenter<MapMoxyView>(context) {

    companion object {
        const val DEFAULT_ZERO = 0

        /**
         * The brand is compared with the literal ignoring case, so a lower-case spelling also
         * takes the first branch. Any other string, including a blank one, gives the other brand's
         * backend value. Both boolean flags are always false.
         */
        fun createSaveStoreAction(brand: String, result: Result): MapAction.UpdateSaveStoreAction {
            return if (brand.equals("KFC", true)) {
                MapAction.UpdateSaveStoreAction(result, false, false, Brands.KFC.backendValue)
            } else {
                MapAction.UpdateSaveStoreAction(result, false, false, Brands.ROSTICS.backendValue)
            }
        }
    }

    /**
     * Starts with empty StoresUIProps, so its listener gets a value as soon as it subscribes,
     * before the store emits anything.
     */
    val storesSubject = BehaviorSubject.createDefault(StoresUIProps())
    /**
     * Has no default, so `value` is null until the store first emits deliveryTypeData.
     * onMapPointSelected and onCameraMoved therefore match neither mode until then.
     */
    val deliveryTypeSubject = BehaviorSubject.create<DeliveryTypeData>()
    val addressSubject = BehaviorSubject.create<MapDeliveryAddressModel>()
    internal val userLocationSubject = BehaviorSubject.createDefault(UserLocationUIProps())
    /**
     * Begins as Completed, so the view shows no error or progress for stores before the first
     * state arrives.
     */
    internal val storeResultSubject = BehaviorSubject.createDefault<Result>(Result.Completed)
    internal val setAddressStatusSubject = BehaviorSubject.createDefault(SetAddressStatusUIProps())
    internal val citiesResultSubject = BehaviorSubject.createDefault<Result>(Result.Completed)
    /**
     * Fed both by each store state and directly by saveSelectedStore. Whichever comes last is what
     * the view shows.
     */
    internal val isLoadingSubject = BehaviorSubject.createDefault(false)
    internal val mapCitySubject = BehaviorSubject.create<MapCity>()
    /**
     * A PublishSubject replays nothing, so points sent before onFirstViewAttach subscribes are
     * lost.
     */
    private val pinChangeSubject = PublishSubject.create<LatLng>()
    /**
     * Holds whether validation finished and the address it produced. Only true together with a
     * non-null address reaches showAddressStatus.
     */
    internal val addressValidationSubject =
        BehaviorSubject.createDefault<Pair<Boolean, AddressModel?>>(Pair(false, null))

    var deliveryType: DeliveryTypeEnum? = null

    var storeSubscription: Disposable? = null
    var screenComponent: MapScreenComponent? = null
    var isLocationReceived = false
    var isLocationRequested = false
    internal var hasPendingLocation = false

    /**
     * Both hasLocationPermissionAndEnabled and requestUserLocation loop over this array, so adding
     * a permission makes both checks require it.
     */
    private val locationPermissions = arrayOf("android.permission.ACCESS_FINE_LOCATION")

    internal var visibleBounds: BoundingBox? = null
    /**
     * Written by onCameraMoved and read at once in the same call.
     */
    private var cameraUpdateReason: CameraUpdateReason? = null

    internal var isMapReady: Boolean = true
    /**
     * Text of the last address that passed the completeness checks in showAddressStatus. It keeps
     * the unavailable event from being reported twice in a row for the same text.
     */
    private var lastAddressText: String = ""

    /**
     * The store and the interactor's composite disposable are released before super. Clearing
     * Injector.mapScreenComponent means the next opening of the map builds a fresh component.
     */
    override fun onDestroy() {
        mapStore.dispose()
        mapInteractor.compositeDisposable.dispose()
        Injector.mapScreenComponent = null
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        // onFirstViewAttach runs once per presenter, so the open event is reported once per screen
        // instance, not on each reattach.
        analyticsService.reportEvents(MapOpenEvent)
        // Forwards every store state to the props subjects below
        mapStore.getStateChanges()
            .asyncFlowable(this)
            .subscribe({ output ->
                storesSubject.onNext(output.storesProps)
                // Optional parts are forwarded only when present. RxJava 2 does not accept null in
                // onNext, and the subject keeps its last value.
                output.deliveryTypeData?.let { deliveryTypeSubject.onNext(it) }
                output.deliveryAddress?.let { addressSubject.onNext(it) }
                userLocationSubject.onNext(output.userLocationProps)
                storeResultSubject.onNext(output.storesResult)
                setAddressStatusSubject.onNext(output.setAddressStatusProps)
                citiesResultSubject.onNext(output.citiesResult)
                isLoadingSubject.onNext(output.isLoading)
                output.city?.let { mapCitySubject.onNext(it) }
                addressValidationSubject.onNext(output.addressValidation)
            }, { reportError("MapPresenter", "listenState failed", null, it) })

        // Each stores state goes to MapPresenterListenProps1: the selected restaurant, the camera, the
        // alerts and the placemarks.
        listenData(storesSubject, MapPresenterListenProps1(this))
        // Delivery type changes go to MapPresenterListenProps2, which receives the presenter as
        // well as the data.
        listenData(deliveryTypeSubject, MapPresenterListenProps2(this))
        listenData(addressSubject) { viewState.showDeliveryAddress(it) }
        listenData(userLocationSubject) { viewState.showUserLocation(it) }
        listenData(storeResultSubject) { viewState.showStoresResult(it) }
        listenData(citiesResultSubject) { viewState.showCitiesResult(it) }
        // The status is shown first and then also passed to MapPresenterListenProps7, invoked as a
        // function with the same value.
        listenData(setAddressStatusSubject) { viewState.showSetAddressStatus(it); MapPresenterListenProps7(this)(it) }
        listenData(mapCitySubject) { viewState.showCity(it) }
        listenData(isLoadingSubject) { viewState.showLoading(it) }
        // Destructures the pair. A false flag or a null address is ignored, so the last shown
        // status stays on screen.
        listenData(addressValidationSubject) { (isValidated, address) ->
            if (isValidated && address != null) {
                showAddressStatus(address)
            }
        }

        // BUFFER keeps every point, and the 1000 ms debounce lets through only the point after
        // which the pin was still for one second. For example, points at 0, 400 and 900 ms give a
        // single lookup for the 900 ms point at about 1900 ms. A failed lookup dispatches a null
        // address. The second handler only catches errors of the stream itself.
        pinChangeSubject
            .toFlowable(BackpressureStrategy.BUFFER)
            .debounce(1000, TimeUnit.MILLISECONDS)
            .asyncFlowable(this)
            .subscribe(
                { latLng -> addressesInteractor.checkAddress(latLng).subscribe({ mapStore.dispatch(MapAction.UpdateAddressByLocationAction(it)) }, { mapStore.dispatch(MapAction.UpdateAddressByLocationAction(null)) }) },
                { reportError("MapPresenter", "listenPinChanges failed", null, it) }
            )

        // Decided once, at first attach. Without permission or with location off, the city picker
        // is offered instead.
        if (hasLocationPermissionAndEnabled()) {
            viewState.hideSelectCityButton()
            viewState.setLocationUnavailable(false)
        } else {
            viewState.showSelectCityButton()
            viewState.setLocationUnavailable(true)
        }
    }

    /**
     * The keyboard is hidden before leaving the screen.
     */
    fun closeMap() {
        viewState.hideKeyboard()
        router.exit()
    }

    /**
     * Returns false at the first permission not granted, then reports whether location is switched
     * on. Any exception is reported and also counts as false.
     */
    fun hasLocationPermissionAndEnabled(): Boolean {
        return try {
            for (permission in locationPermissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false
                }
            }
            locationChecker.isLocationEnabled()
        } catch (ex: Exception) {
            reportError("MapPresenter", "havePermissionsAndLocationEnabled failed ", null, ex)
            false
        }
    }

    /**
     * The interactor gets the current permission state and emits one action, which is dispatched.
     * A TimeoutException sets the store error flag, which retryUpdateStores clears again. Other
     * errors are only reported.
     */
    @SuppressLint("CheckResult")
    fun initClickCollect() {
        clickCollectInitializeInteractor
            .initialize(hasLocationPermissionAndEnabled())
            .asyncSingle(this)
            .subscribe({ mapStore.dispatch(it) }, {
                if (it is TimeoutException) {
                    mapStore.dispatch(MapAction.UpdateStoreErrorAction(true))
                } else {
                    reportError("MapPresenter", "initClickCollect failed", null, it)
                }
            })
    }

    @SuppressLint("CheckResult")
    fun initDelivery() {
        // When the initial state asks for a city to be shown and has its id, that city is selected
        // before the state is dispatched.
        deliveryInitializeInteractor.initialize(hasLocationPermissionAndEnabled())
            .asyncSingle(this)
            .subscribe({ state ->
                val city = state.mapOutput.data?.city
                val cityId = city?.cityModel?.kfcCityId
                if (city?.needShowCity == true && cityId != null) {
                    mapInteractor.selectCity(cityId)
                }
                mapStore.dispatch(state)
            }, { reportError("MapPresenter", "initDelivery failed", null, it) })
    }

    /**
     * DELIVERY and CLICK_AND_COLLECT start their flow directly. Any other mode does nothing here.
     */
    fun initByInitialMode(initialMode: MapFragmentMvp.InitialMode) {
        when (initialMode) {
            MapFragmentMvp.InitialMode.DELIVERY -> {
                initDelivery()
            }
            MapFragmentMvp.InitialMode.CLICK_AND_COLLECT -> {
                initClickCollect()
            }
            MapFragmentMvp.InitialMode.NONE -> {
                // Falls back to the delivery type stored in the cart
                mapInteractor.getCartDeliveryType()
                    .asyncSingle(this)
                    .subscribe({ cartDeliveryType ->
                        if (cartDeliveryType == DeliveryTypeEnum.CLICK_COLLECT_TYPE) {
                            initClickCollect()
                        } else {
                            initDelivery()
                        }
                    }, {
                        // If the cart's delivery type can't be read, the delivery flow starts
                        // anyway.
                        reportError("MapPresenter", "initByCartDeliveryType failed", null, it)
                        initDelivery()
                    })
            }
            else -> {}
        }
        // Dispatched on every call, whatever the mode, without waiting for the asynchronous
        // initialization above.
        val mapAction = MapAction.SetValidateAddressToggleAction(configRepository.isAddressValidationEnabled())
        mapStore.dispatch(mapAction)
    }

    @SuppressLint("CheckResult")
    fun saveSelectedStore() {
        viewState.hideKeyboard()
        // Reads the selected store from the store's latest state. It is null when there is no
        // state or nothing is selected.
        val currentStore = mapStore.stateSubject.value?.let { state ->
            state
                .data
                ?.selectedStore
        }
        // A store with a blank id counts as not selected. During the call, loading is shown from
        // subscription until success or failure. The screen closes only on success.
        if (currentStore != null && currentStore.storeId.isNotBlank()) {
            selectStoreInteractor.selectStore(currentStore)
                .asyncSingle(this)
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doFinally { isLoadingSubject.onNext(false) }
                .subscribe(
                    { router.exit() },
                    { reportError("MapPresenter", "saveSelectedStore failed", null, it) }
                )
        } else {
            // Falls back to the literal brand string when no store is selected. The error action
            // then carries the "store not selected" message.
            val brand = currentStore?.brand ?: "KFC"
            mapStore.dispatch(
                createSaveStoreAction(brand, Result.Error(ru.cymero.kfc_delivery.R.string.map_fragment_store_not_selected, null))
            )
        }
    }

    /**
     * The view is always told that the pin moved. An address lookup is queued only in delivery
     * mode.
     */
    fun onMapPointSelected(mapPoint: LatLng) {
        viewState.onPinMoved()
        if (deliveryTypeSubject.value?.type == DeliveryTypeEnum.DELIVERY_TYPE) {
            pinChangeSubject.onNext(mapPoint)
        }
    }

    /**
     * A user gesture, or any camera move in click-and-collect mode, hides the keyboard and
     * collapses the bottom sheet. Moves for other reasons in delivery mode leave the sheet as it
     * is.
     */
    fun onCameraMoved(reason: CameraUpdateReason) {
        cameraUpdateReason = reason
        viewState.onCameraMoveStarted()
        if (cameraUpdateReason == CameraUpdateReason.GESTURES ||
            deliveryTypeSubject.value?.type == DeliveryTypeEnum.CLICK_COLLECT_TYPE
        ) {
            viewState.hideKeyboard()
            viewState.collapseBottomSheet()
        }
    }

    /**
     * A null or any other type is ignored, and no analytics event is sent.
     */
    fun onDeliveryTypeSelected(deliveryType: DeliveryTypeEnum?) {
        when (deliveryType) {
            DeliveryTypeEnum.DELIVERY_TYPE -> {
                analyticsService.reportEvents(DeliverySelectedEvent)
                // switchToDelivery emits the action to dispatch.
                val cartDeliveryType = mapInteractor.switchToDelivery()
                cartDeliveryType.asyncSingle(this).subscribe(
                    { mapStore.dispatch(it) },
                    {
                        // Without a saved address (a fresh install) the whole delivery flow starts, as on opening.
                        if (it !is NoSuchElementException) reportError("MapPresenter", "onDeliverySelected failed", null, it)
                        // initDelivery runs after any failure. Only NoSuchElementException goes
                        // unreported.
                        initDelivery()
                    }
                )
            }
            DeliveryTypeEnum.CLICK_COLLECT_TYPE -> {
                analyticsService.reportEvents(ClickAndCollectSelectedEvent)
                val clickAndCollectType = mapInteractor.switchToClickCollect()
                clickAndCollectType.asyncSingle(this).subscribe(
                    { mapStore.dispatch(it) },
                    { reportError("MapPresenter", "onClickCollectSelected failed", null, it) }
                )
            }
            else -> {}
        }
    }

    /**
     * The store error flag is cleared first so the view drops the error while refreshing.
     */
    @SuppressLint("CheckResult")
    fun retryUpdateStores() {
        mapStore.dispatch(MapAction.UpdateStoreErrorAction(false))
        mapInteractor.storeRepository
            .refreshStores()
            .retry(3)
            .asyncSingle(this)
            .subscribe({ },
                {
                    reportError("MapPresenter", "retryUpdateStores failed", null, it)
                    mapStore.dispatch(MapAction.UpdateStoreErrorAction(true))
                })
    }

    /**
     * Same pattern as retryUpdateStores for cities, but without retries. The error flag is cleared
     * first and set again if the update fails.
     */
    fun updateCities() {
        mapStore.dispatch(MapAction.UpdateCitiesErrorAction(false))
        cityInteractor.updateCities()
            .compose(AsyncTransformer(this))
            .subscribe({ }, {
                reportError("MapPresenter", "updateCities failed", null, it)
                mapStore.dispatch(MapAction.UpdateCitiesErrorAction(true))
            })
    }

    fun showAddressStatus(model: AddressModel) {
        viewState.hideAddressLoading()
        val status = model.completionStatus
        // Together with the next check, this means any house status other than OK marks the
        // address incomplete. A bad street with an OK house passes both checks. For example, a bad
        // street with a bad house stops here, and an OK street with a bad house stops at the next
        // check.
        if (status.streetStatus != StreetStatusModel.OK && status.houseStatus != HouseStatusModel.OK) {
            viewState.showIncompleteAddress()
            return
        }
        if (status.houseStatus != HouseStatusModel.OK) {
            viewState.showIncompleteAddress()
            return
        }
        val data = model.addressData
        // The parts are joined with single spaces, and empty parts still add their space. For
        // example, address "A" and street "B" with all other parts empty give "A B" followed by four
        // spaces.
        val addressText = "${data.addressString} ${data.streetString} ${data.houseString} " +
            "${data.porchString} ${data.floorString} ${data.flatString}"
        // Compares the enum's name as a string. DELIVERY_REDIRECT leaves delivery availability as
        // it was.
        when (model.deliveryStatus.name) {
            "OK" -> {
                viewState.hideDeliveryUnavailable()
                viewState.setDeliveryAvailable(true)
            }
            "DELIVERY_REDIRECT" -> {}
            else -> {
                viewState.setDeliveryAvailable(false)
                // The event is sent only when the text differs from the previous call's. For
                // example, X unavailable is reported, X again is not, then Y available updates the
                // text, and X unavailable is reported once more.
                if (lastAddressText != addressText) {
                    analyticsService.reportEvents(AnyDeliveryUnavailableEvent(addressText))
                }
            }
        }
        lastAddressText = addressText
    }

    @SuppressLint("CheckResult")
    fun showFirstOpenMapAnimation(props: StoresUIProps?) {
        // When props is non-null, its zoom is used even if its location is null and the location
        // comes from the user location props.
        val location = props?.location ?: userLocationSubject.value?.location
        val zoom = if (props != null) props.zoom else userLocationSubject.value?.zoom
        // Waits 2100 ms, then moves the camera. Nothing happens if neither source had a location.
        Observable.just("")
            .delay(2100, TimeUnit.MILLISECONDS)
            .asyncObservable(this)
            .subscribe { location?.let { viewState.moveCamera(it, zoom) } }
    }

    /**
     * The first permission not granted triggers the system request. Its outcome arrives through
     * onLocationPermissionGranted, which calls back here with animate true, or through
     * onLocationPermissionDenied.
     */
    fun requestUserLocation(animate: Boolean) {
        for (permission in locationPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                viewState.requestLocationPermissions(locationPermissions)
                return
            }
        }
        if (locationChecker.isLocationEnabled()) {
            mapInteractor.moveToUserLocation(animate)
        } else {
            viewState.showError(ru.cymero.kfc_delivery.R.string.map_fragment_location_provider_error, null)
        }
    }

    /**
     * Shows what belongs to the chosen mode: its tab, the address entry and its buttons or the
     * stores list, the restaurants' placemarks or the address pin, and the Delivery tab's dot
     * until delivery was viewed.
     */
    fun switchDeliveryMode(isDelivery: Boolean, wasViewed: Boolean) {
        with(viewState) {
            selectDeliveryTab(isDelivery)
            updateDeliveryContainer(isDelivery)
            setStoresVisibility(!isDelivery)
            setPinVisibility(isDelivery)
            updateDeliveryNotify(!wasViewed)
        }
    }

    /**
     * The select-store button and the delivery type switch are always enabled and disabled
     * together.
     */
    private fun setBottomSheetEnabled(isEnabled: Boolean) {
        with(viewState) {
            setSelectStoreButtonEnabled(isEnabled)
            setDeliveryTypeSwitchEnabled(isEnabled)
        }
    }

    /**
     * When the select button is disabled, any open store details are hidden in the store and shown
     * again as a non-expanded view with the disabled flag. The overlay is shown exactly when the
     * button is disabled. The stores list is visible exactly when the search list is not.
     */
    fun updateViewState(
        isSelectStoreButtonEnabled: Boolean,
        isSearchStoreListVisible: Boolean
    ) {
        val selectedStore = storesSubject.value?.selectedStore
        with(viewState) {
            setBottomSheetEnabled(isSelectStoreButtonEnabled)
            if (!isSelectStoreButtonEnabled) {
                selectedStore?.let {
                    mapStore.dispatch(MapAction.HideStoreDetailsAction)
                    showStoreDetails(it, false, isSelectStoreButtonEnabled)
                }
            }
            setSearchEnabled(isSelectStoreButtonEnabled)
            setStoreListVisible(isSearchStoreListVisible.not())
            setMapOverlayVisible(isSelectStoreButtonEnabled.not())
            setBottomSheetDraggable(isSelectStoreButtonEnabled)
        }
    }

    fun onLocationPermissionGranted() = requestUserLocation(true)

    fun onLocationPermissionDenied() = viewState.setLocationUnavailable(true)

    /**
     * The cluster's icon is drawn from its point count.
     */
    fun createClusterImage(cluster: Cluster) = cluster.appearance.setIcon(MapHelper.createClusterImage(context, cluster.size))

    /** Moves the camera to the box holding all of the cluster's points. */
    fun zoomToCluster(points: List<Point>) = viewState.animateToBounds(
        BoundingBox(
            Point(points.minOf { it.latitude }, points.minOf { it.longitude }),
            Point(points.maxOf { it.latitude }, points.maxOf { it.longitude })
        ),
        1f
    )
}

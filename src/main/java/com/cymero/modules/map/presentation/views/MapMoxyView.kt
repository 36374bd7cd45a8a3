/*
 * Declares the calls a presenter makes on the map screen's view. These cover the location marker,
 * store placemarks, camera moves, delivery and pickup controls, city and address buttons, loading
 * indicators, permission requests and errors. Each method has a StateStrategyType annotation that
 * says how a call is kept for views that are not attached yet or that attach again.
 * AddToEndSingleStrategy keeps only the newest call of that method and replays it.
 * OneExecutionStateStrategy holds a call only until one view has received it. MapMoxyView$$State
 * in this package implements the interface and stores and forwards the calls.
 */
package com.cymero.modules.map.presentation.views

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.cymero.model.Result
import com.cymero.model.map.DeliveryTypeData
import com.cymero.modules.map.MapDeliveryAddressModel
import com.cymero.modules.map.domain.SetAddressStatusUIProps
import com.cymero.modules.map.domain.store.MapCity
import com.cymero.modules.map.domain.store.StoresUIProps
import com.cymero.modules.map.domain.store.UserLocationUIProps
import com.cymero.model.cart.stores.StoreModel
import com.cymero.modules.cart.domain.clustering.StoreClusterItem
import com.cymero.presentation.views.BaseView
import com.cymero.services.location.LatLng
import com.yandex.mapkit.geometry.BoundingBox

/**
 * Extends BaseView, so an implementation must also provide BaseView's methods, such as the toast
 * and review-window calls that the state class forwards next to the ones declared here.
 */
interface MapMoxyView : BaseView {

    /**
     * With AddToEndSingleStrategy a new call removes the stored call of the same command and
     * appends itself, so a view that attaches later gets only the latest position and heading.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateLocationMarker(latLng: LatLng, heading: Float)

    /**
     * Only the most recent list is kept for replay, so an older list never reaches a view that
     * attaches after a newer call.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updatePlacemarks(stores: List<StoreClusterItem>)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setTextForSaveRestaurantButton(isDelivery: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateDeliveryNotify(isVisible: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun animateToLatLng(latLng: LatLng, animate: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun selectDeliveryTab(isDeliveryTab: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateDeliveryContainer(isVisible: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setEnabledButton()

    /**
     * The four flags travel as one call, so a replayed view gets all four values from the same
     * moment rather than a mix of older and newer ones.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateDeliveryRedirectButton(
        isDeliveryContainerVisible: Boolean,
        isSnackNotifyVisible: Boolean,
        isRestaurantContainerVisible: Boolean,
        isTopCurvesVisible: Boolean
    )

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideDeliveryButtons()

    /**
     * item may be null, and the null is stored and replayed unchanged.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateRestaurantData(item: StoreModel?, isDelivery: Boolean, isWorks: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateChooseButtonState(isEnabled: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setBottomCheckoutClickable(isClickable: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun collapseStoresSheet()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setStoresVisibility(isVisible: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateSelectedCityName(cityName: String)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showSelectAddressButton(isShown: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showSpecifyAddressButton()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showSelectCityButton()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideSelectCityButton()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showChooseButton()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideChooseButton()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showRestaurantChooseButton()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideRestaurantChooseButton()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateShowRestaurantsButton(isChecked: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun animateToDefaultCameraPosition()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun clearCityName()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun animateToBounds(boundingBox: BoundingBox, zoom: Float)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideLocationLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showFiltersSection()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideFiltersSection()

    /**
     * With OneExecutionStateStrategy the call waits in the state only until a view receives it and
     * is then dropped, so re-attaching does not uncheck the filter again.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun uncheckMapFilter()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showUpdateStoresAlert()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showLocationLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setPinVisibility(isVisible: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showUpdateCitiesAlert()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideKeyboard()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun hideLoading()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updatePinData()

    /**
     * Pin animations run once each; if this and animatePinUp are both called while no view is
     * attached, both wait and are played in call order when a view attaches.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun animatePinDown()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun animatePinUp()

    /**
     * With this strategy the request runs once and is not issued again when a view re-attaches.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun askForPermissions(permissions: Array<String>)

    /**
     * selectedStore may be null; the two flags are stored with it in one call, so they are never
     * replayed apart from the store they were sent with.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showStoreDetails(selectedStore: StoreModel?, deliveryButtonsEnabled: Boolean, multicityMode: Boolean)

    /**
     * Held only until one view has received it, so a later attach does not repeat the request.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun requestLocationPermissions(permissions: Array<String>)

    /**
     * The props-based methods from here on each map to their own command, so, for example,
     * showStores and updatePlacemarks are stored side by side and both are replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class) fun showStores(props: StoresUIProps)

    @StateStrategyType(AddToEndSingleStrategy::class) fun showDeliveryType(data: DeliveryTypeData)

    @StateStrategyType(AddToEndSingleStrategy::class) fun showDeliveryAddress(address: MapDeliveryAddressModel)

    @StateStrategyType(AddToEndSingleStrategy::class) fun showUserLocation(props: UserLocationUIProps)

    @StateStrategyType(AddToEndSingleStrategy::class) fun showStoresResult(result: Result)

    @StateStrategyType(AddToEndSingleStrategy::class) fun showCitiesResult(result: Result)

    @StateStrategyType(AddToEndSingleStrategy::class) fun showSetAddressStatus(props: SetAddressStatusUIProps)

    @StateStrategyType(AddToEndSingleStrategy::class) fun showCity(city: MapCity)

    /**
     * Overload of showLoading(); the state class gives the two forms different commands, so a call
     * to one never replaces a stored call to the other.
     */
    @StateStrategyType(AddToEndSingleStrategy::class) fun showLoading(isLoading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun setLocationUnavailable(isUnavailable: Boolean)

    /**
     * onPinMoved, onCameraMoveStarted and collapseBottomSheet are one-shot events: once delivered
     * they are not replayed to a view that attaches later.
     */
    @StateStrategyType(OneExecutionStateStrategy::class) fun onPinMoved()

    @StateStrategyType(OneExecutionStateStrategy::class) fun onCameraMoveStarted()

    @StateStrategyType(OneExecutionStateStrategy::class) fun collapseBottomSheet()

    @StateStrategyType(AddToEndSingleStrategy::class) fun hideAddressLoading()

    @StateStrategyType(AddToEndSingleStrategy::class) fun showIncompleteAddress()

    @StateStrategyType(AddToEndSingleStrategy::class) fun hideDeliveryUnavailable()

    @StateStrategyType(AddToEndSingleStrategy::class) fun setDeliveryAvailable(isAvailable: Boolean)

    /**
     * zoom is nullable, and a null is passed on to the view unchanged.
     */
    @StateStrategyType(AddToEndSingleStrategy::class) fun moveCamera(latLng: LatLng, zoom: Float?)

    /**
     * The error goes to one view once; a throwable of null is allowed and is forwarded as it is.
     */
    @StateStrategyType(OneExecutionStateStrategy::class) fun showError(messageRes: Int, throwable: Throwable?)

    @StateStrategyType(AddToEndSingleStrategy::class) fun setSelectStoreButtonEnabled(isEnabled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun setDeliveryTypeSwitchEnabled(isEnabled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun setSearchEnabled(isEnabled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun setStoreListVisible(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun setMapOverlayVisible(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class) fun setBottomSheetDraggable(isDraggable: Boolean)
}

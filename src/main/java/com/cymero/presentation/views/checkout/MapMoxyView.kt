/*
 * Declares what a checkout map presenter can do to its screen: store details, delivery versus
 * pickup controls, city selection, the centre pin, camera moves, location state, store placemarks,
 * loading indicators, alerts, and closing with a result. Each method carries a Moxy strategy that
 * its view state honours. AddToEndSingleStrategy keeps only the latest call of that method in the
 * command queue and replays it when a view attaches. OneExecutionStateStrategy runs a call once on
 * the attached views, or on the next view to attach, and then drops it. Calls kept by the queue
 * replay in the order they were last issued.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.google.android.gms.maps.model.LatLng
import com.cymero.domain.models.checkout.stores.StoreModel
import com.cymero.presentation.views.BaseView
import com.cymero.ui.fragments.checkout.clustering.StoreClusterItem
import com.yandex.mapkit.geometry.BoundingBox

interface MapMoxyView : BaseView {

    /**
     * A null store is queued and replayed as it is, so implementations must accept it;
     * selectedStoreDetailsShown and isDelivery travel with it and are replaced together.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateRestaurantData(store: StoreModel?, selectedStoreDetailsShown: Boolean, isDelivery: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateDeliveryContainer(isDelivery: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setBottomCheckoutClickable(isClickable: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateChooseButtonState(isDelivery: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun selectDeliveryTab(isDelivery: Boolean, country: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun collapseStoresSheet()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideDeliveryButtons()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSelectAddressButton(isActive: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSpecifyAddressButton()

    /**
     * Only the latest call is kept, so all three flags are replaced together; a caller that
     * changes one flag must pass the current values of the other two.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateDeliveryRedirectButton(
        isVisible: Boolean,
        yandexEdaRedirect: Boolean,
        deliveryClubRedirect: Boolean
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setStoresVisibility(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPinVisibility(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setChooseButtonClickListener()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePinData()

    /**
     * Hide and show are separate methods with separate queued commands, so both can stay queued at
     * once; on replay the one called last is applied last and decides whether the button is
     * visible.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideChooseButton()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showChooseButton()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideRestaurantChooseButton()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRestaurantChooseButton()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideKeyboard()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSelectCityButton()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSelectCityButton()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun saveRestaurantButtonVisibility(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRestaurantMenuButtonVisibility(isVisible: Boolean)

    /**
     * moveTo and animateTo each keep their own latest call, so after a re-attach both replay in
     * the order they were last called, and the later one sets the final camera position.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun moveTo(latLng: LatLng, mapZoom: Float)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun animateTo(latLng: LatLng, mapZoom: Float)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun animateToDeliveryAddress(latLng: LatLng)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun animateToBounds(boundingBox: BoundingBox, zoomReduce: Float)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLocationLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLocationLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun animateToUserLocation(latitude: Double, longitude: Double, mapZoom: Float)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateSelectedCityName(cityTitle: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun clearCityName()

    /**
     * Runs once: a call made while no view is attached waits for the next view and is then
     * dropped, so a re-created screen does not reopen the city picker.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSelectCityView()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateLocationMarker(latLng: LatLng, accuracy: Float)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePlacemarks(storesClusterList: List<StoreClusterItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showErrorToast(errorMessage: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun askForPermissions(permissions: Array<String>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setResult(key: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeMap()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun animatePinUp()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun animatePinDown()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUpdateStoresAlert()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUpdateCitiesAlert()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateShowRestaurantsButton(isVisible: Boolean)
}

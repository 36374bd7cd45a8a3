/*
 * Defines the calls a presenter makes to drive the delivery address screen. These cover street
 * predictions, loading and input animation, the no-delivery and store-closed states, redirect
 * options, address detail fields, saved addresses, bottom sheet and map camera. Each method's
 * strategy annotation sets how the matching state class queues the call for views that attach
 * later. AddToEndSingleStrategy keeps only the latest call of a method, while
 * OneExecutionStateStrategy delivers a call once and then drops it.
 */
package com.cymero.presentation.views.checkout

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.google.android.gms.maps.model.LatLng
import com.cymero.domain.models.addresses.AddressDataModel
import com.cymero.domain.models.addresses.AddressPredictionModel
import com.cymero.presentation.views.BaseView

interface EnterDeliveryAddressView : BaseView
{
    // Only the newest prediction list is kept, so a view that attaches later sees the last search
    // result rather than every list sent before it.
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPredictionsStreets(addressPredictionList: List<AddressPredictionModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideDeliveryViews()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showInputAnimation(pointsCount: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideInputAnimation()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNoDeliveryView()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTemporaryNoDeliveryView()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showStoreClosedDeliveryView()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateDeliveryRedirectView(isVisible: Boolean,
                                   yandexEdaRedirect: Boolean,
                                   deliveryClubRedirect: Boolean)

    // Callers may omit errorTextRes, and overriding implementations inherit this null default, so
    // hiding the error needs only isVisible = false.
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateAddressInputErrorView(isVisible: Boolean, errorTextRes: Int? = null)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showHalfExpandedBottomSheet()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setStreetInputText(address: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setAddressData(addressFlat: String,
                       addressPorch: String,
                       addressFloor: String,
                       addressIntercom: String,
                       addressComment: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun clearDeliveryDataViews()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideStreetsList()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFocusAtAddressFlatInput()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDetailsViews()

    // These calls are delivered once and not kept, so a view attached afterwards does not receive
    // a selection, camera move or saved-address click a second time.
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onPredictionSelected(latLng: LatLng)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun moveCameraToDeliveryAddress(latLng: LatLng)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onSavedAddressClicked()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideLoading()

    // expanded and collapsed are one-shot events, unlike showHalfExpandedBottomSheet, which stays
    // queued and is applied again to later views.
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun expanded()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun collapsed()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateMyAddresses(addresses: List<AddressDataModel>)

    // Both flags travel in one call, so the replayed state always pairs a visibility with the
    // loading flag sent alongside it.
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateMyAddressesState(isVisible: Boolean, isLoading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateStreetInputDrawable(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEmptyStreetsVisibility(visible: Boolean)
}

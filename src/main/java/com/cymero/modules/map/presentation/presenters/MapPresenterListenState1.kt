/*
 * Fans each MapOutput state out to the presenter's subjects and view. The delivery type, stores,
 * address, user location, store result, address status, city and cart-change flag each go to their
 * own subject, and the city name goes straight to the view. When the delivery brand is not KFC,
 * the address status is acted on here instead of being forwarded. The same applies to a successful
 * status for a non-KFC selected store. All steps run in order on every emission, so subjects are
 * fed even when values have not changed.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.model.Result
import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.map.DeliveryTypeData
import com.cymero.model.map.StoreWithDistance
import com.cymero.modules.map.MapDeliveryAddressModel
import com.cymero.modules.map.domain.SetAddressStatusUIProps
import com.cymero.modules.map.domain.store.MapOutput
import com.cymero.modules.map.domain.store.StoresUIProps
import com.cymero.modules.map.domain.store.UserLocationUIProps

private class MapPresenterListenState1(private val presenter: MapPresenter) : Function1<MapOutput, Unit> {
    override fun invoke(output: MapOutput) {
        val mapData = output.mapData

        // When deliveryTypeEnum is null, deliveryTypeSubject gets no value for this state.
        val deliveryType = mapData.deliveryTypeEnum
        if (deliveryType != null) {
            // A missing viewed flag is treated as viewed (true).
            val isDeliveryViewed = mapData.isDeliveryWasViewed ?: true
            presenter.deliveryTypeSubject.onNext(DeliveryTypeData(deliveryType, isDeliveryViewed))
        }

        // Null store lists become empty lists, so StoresUIProps is always built with non-null
        // lists.
        val stores = mapData.stores ?: emptyList<StoreModel>()
        val storesWithDistance = mapData.storesWithDistance ?: emptyList<StoreWithDistance>()
        val storesUIProps = StoresUIProps(
            stores,
            mapData.filterFeatureType,
            storesWithDistance,
            mapData.independentUserLocation,
            mapData.independentUserLocationAccuracy,
            mapData.selectedStore,
            mapData.selectedStoreDetailsShown,
            mapData.isUpdateStoresErrorActive,
            mapData.isUpdateCitiesErrorActive
        )
        presenter.storesSubject.onNext(storesUIProps)

        val cityData = mapData.city?.cityData
        // A state without city data clears the shown city name instead of leaving the previous
        // one.
        if (cityData == null) {
            presenter.viewState.clearCityName()
        } else {
            presenter.viewState.updateSelectedCityName(cityData.cityTitle)
        }

        val deliveryAddressModel = MapDeliveryAddressModel(mapData.deliveryAddress, mapData.addressUpdateByGeocode)
        presenter.addressSubject.onNext(deliveryAddressModel)

        presenter.userLocationSubject.onNext(UserLocationUIProps(
            userLatLng = mapData.userLocation,
            userLocationAccuracy = mapData.userLocationAccuracy,
            nearestStoreBoundingBox = mapData.nearestStoreBox,
            needGeolocation = mapData.needGeolocation,
            locationStatus = output.userLocationStatus
        ))

        presenter.storeResultSubject.onNext(output.deliveryAddressStatus)

        // A null brand becomes the empty string, which the check below treats the same as KFC.
        val brand = mapData.brandToDelivery ?: ""
        val status = output.setAddressStatus

        // An empty brand, or KFC in any letter case such as "Kfc", forwards the status with the
        // address predictions status to setAddressStatusSubject. Any other brand is handled in
        // place. For example, brand "X" with Success hides the loader and closes the map right
        // here.
        if (brand.isEmpty() || brand.equals("KFC", ignoreCase = true)) {
            presenter.setAddressStatusSubject.onNext(
                SetAddressStatusUIProps(
                    addressStatus = status,
                    addressPredictionsStatus = output.addressPredictionsStatus
                )
            )
        } else if (status == Result.Success) {
            presenter.viewState.hideLoading()
            presenter.closeMap()
        } else if (status is Result.Error) {
            presenter.viewState.hideLoading()
            status.messageRes?.let {
                presenter.viewState.showErrorToast(it, false)
            }
        } else if (status == Result.Loading) {
            presenter.viewState.showLoading()
        } else if (status == Result.Completed) {
            // do nothing
        }

        // The address comes from the store's current state, not from this output's mapData, but it
        // is paired with this output's isRedirectsEnabled. Nothing is emitted when there is no
        // address.
        presenter.mapStore.stateSubject.value?.mapData?.deliveryAddress?.let {
            presenter.addressValidationSubject.onNext(
                mapData.isRedirectsEnabled to it
            )
        }

        // A null selected store or a null or empty brand skips the store-status block completely.
        val storeBrand = mapData.selectedStore?.brand ?: ""
        if (storeBrand.isNotEmpty()) {
            // Only a successful status for a non-KFC store is handled in place. Every other case,
            // including any status for a KFC store, goes to citiesResultSubject.
            if (output.setStoreStatus == Result.Success && !storeBrand.equals("KFC", ignoreCase = true)) {
                when (val setStatus = output.setStoreStatus) {
                    Result.Success -> {
                        presenter.viewState.hideLoading()
                        presenter.closeMap()
                    }
                    is Result.Error -> {
                        presenter.viewState.hideLoading()
                        setStatus.messageRes?.let {
                            presenter.viewState.showErrorToast(it, false)
                        }
                    }
                    Result.Loading -> {
                        presenter.viewState.showLoading()
                    }
                    Result.Completed -> {
                        // do nothing
                    }
                }
            } else {
                presenter.citiesResultSubject.onNext(output.setStoreStatus)
            }
        }

        // The city is forwarded only when present, so a null city sends nothing to mapCitySubject.
        if (mapData.city != null) {
            presenter.mapCitySubject.onNext(mapData.city)
        }

        // The cart-price-changed flag from the output is sent on isLoadingSubject.
        presenter.isLoadingSubject.onNext(output.cartPriceChanged)
    }
}

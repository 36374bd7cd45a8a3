/*
 * Switches the map mode when the delivery type changes, branching on the enum ordinal. Ordinal 1
 * calls switchDeliveryMode with false, centres on the selected store if there is one and shows the
 * filters. Ordinal 0 calls it with true, centres on the user location or else on the delivery
 * address, and hides the filters. deliveryType is stored last, for every type.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.model.cart.stores.StoreModel
import com.cymero.model.map.DeliveryTypeData
import com.cymero.services.location.LatLng

internal class MapPresenterListenProps2(val presenter: MapPresenter) : Function1<DeliveryTypeData, Unit> {
	override fun invoke(data: DeliveryTypeData): Unit {
		val type = data.type
		val ordinal = type.ordinal
		var model: StoreModel? = null
		var selected: Any? = null
		val wasViewed = data.isDeliveryWasViewed
		when (ordinal) {
			1 -> {
				presenter.switchDeliveryMode(false, wasViewed)
				val props = presenter.storesSubject.value
				if (props != null) {
					model = props.selectedStore
					selected = model
				}
				// The model is set only when the stores props exist and hold a selected store, so
				// the non-null assertions below hold.
				if (selected != null) {
					val latLng = LatLng(model!!.latitude, model!!.longitude)
					presenter.viewState.animateToLatLng(latLng, false)
				}
				presenter.viewState.showFiltersSection()
			}
			0 -> {
				presenter.switchDeliveryMode(true, wasViewed)
				val output = presenter.mapStore.stateSubject.value
				val mapData = output?.mapData
				val userLocation = mapData?.userLocation
				if (userLocation != null) {
					// The user location takes priority over the delivery address, and its marker
					// is redrawn with the stored accuracy before the animated move.
					presenter.viewState.updateLocationMarker(userLocation, mapData!!.userLocationAccuracy)
					presenter.viewState.animateToLatLng(userLocation, true)
				} else if ((mapData?.deliveryAddress ?: selected) != null) {
					val deliveryAddress = mapData?.deliveryAddress
					if (deliveryAddress != null) {
						presenter.showAddressStatus(deliveryAddress)
						val latLng = deliveryAddress.addressData.latLng
						// A position of exactly 0.0, 0.0 is treated as unset and sends the camera
						// to the default position.
						if (latLng.latitude == 0.0 && latLng.longitude == 0.0) {
							presenter.viewState.animateToDefaultCameraPosition()
						} else {
							presenter.viewState.animateToLatLng(latLng, false)
						}
					}
				}
				presenter.viewState.hideFiltersSection()
			}
		}
		presenter.deliveryType = data.type
	}
}

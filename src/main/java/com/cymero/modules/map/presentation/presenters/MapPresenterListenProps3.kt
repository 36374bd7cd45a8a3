/*
 * Shows the status of each newly emitted delivery address and moves the camera to it only when
 * addressUpdateByGeocode is explicitly false; a null or true value leaves the camera where it is.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.modules.map.MapDeliveryAddressModel

internal class MapPresenterListenProps3(val presenter: MapPresenter) : Function1<MapDeliveryAddressModel, Unit> {
	override fun invoke(model: MapDeliveryAddressModel): Unit {
		val address = model.addressModel
		if (address != null) {
			presenter.showAddressStatus(address)
			val updatedByGeocode = model.addressUpdateByGeocode
			if (updatedByGeocode != null && !updatedByGeocode) {
				presenter.viewState.animateToLatLng(address.addressData.latLng, false)
			}
		}
	}
}

/*
 * Updates the delivery-redirect button from a pair of an unavailability flag and an address. With
 * no address, or when delivery is available, the button is hidden with every flag false. When
 * delivery is unavailable it sets one flag for each non-blank redirect URL, reports an error when
 * the first two are both blank, and sends a DeliveryUnavailableEvent that carries the address
 * parts joined by spaces.
 */
package com.cymero.modules.map.presentation.presenters

import app.text.newBuilderTwoStrings
import com.cymero.kfc_analytics_module.entity.AnalyticsEvent
import com.cymero.kfc_analytics_module.entity.event.map.DeliveryUnavailableEvent
import com.cymero.logging.reportError
import com.cymero.modules.map.domain.AddressModel

internal class MapPresenterListenProps10(val presenter: MapPresenter) : Function1<Pair<Boolean, AddressModel?>, Unit> {
	override fun invoke(pair: Pair<Boolean, AddressModel?>): Unit {
		val deliveryUnavailable = pair.first
		val address = pair.second
		var unit: Unit? = null
		if (address != null) {
			val addressData = address.addressData
			// Blank parts are not skipped: each one still adds its separating space, so empty
			// fields leave runs of spaces in the event text.
			val fullAddress = newBuilderTwoStrings(addressData.addressString, " ").
				append(addressData.streetString).append(" ").append(addressData.houseString).append(" ").
				append(addressData.flatString).append(" ").append(addressData.porchString).append(" ").
				append(addressData.floorString).append(" ").append(addressData.intercomString).toString()
			if (deliveryUnavailable) {
				val redirect = addressData.deliveryRedirectModel
				val yandexEdaRedirectUrl = redirect.yandexEdaRedirectUrl
				val isYandexEmpty = yandexEdaRedirectUrl.isBlank()
				val deliveryClubRedirectUrl = redirect.deliveryClubRedirectUrl
				// Only the first two URLs are checked here; the third one still sets its own flag
				// below.
				if (isYandexEmpty && deliveryClubRedirectUrl.isBlank()) {
					reportError("MapPresenter", "ERROR: both redirect url is empty!")
				}
				val hasYandexEda = !yandexEdaRedirectUrl.isBlank()
				val hasDeliveryClub = !deliveryClubRedirectUrl.isBlank()
				val isSbermarketEmpty = redirect.sbermarketRedirectUrl.isBlank()
				presenter.viewState.updateDeliveryRedirectButton(true, hasYandexEda, hasDeliveryClub, !isSbermarketEmpty)
				val events = arrayOf<AnalyticsEvent>(DeliveryUnavailableEvent(fullAddress))
				presenter.analyticsService.reportEvents(*events)
			} else {
				presenter.viewState.updateDeliveryRedirectButton(false, false, false, false)
			}
			// unit records that an address was handled; it stays null only when the address is
			// null, and that triggers the hide below.
			unit = Unit
		}
		if (unit == null) {
			presenter.viewState.updateDeliveryRedirectButton(false, false, false, false)
		}
	}
}

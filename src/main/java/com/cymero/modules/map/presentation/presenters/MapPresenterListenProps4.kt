/*
 * Handles user location props. A geolocation request takes priority; otherwise the view follows
 * locationStatus. Loading shows the loading indicator. Success with a position draws the marker,
 * fits the nearest-store bounds or, without bounds, centres on the user or, while a location is
 * pending, on the nearest store, and then hides the loader. Error hides the loader, shows its
 * message if there is one and logs a warning, while Completed only logs.
 */
package com.cymero.modules.map.presentation.presenters

import com.arellomobile.mvp.MvpView
import com.cymero.logging.logWarning
import com.cymero.model.Result
import com.cymero.modules.map.domain.store.UserLocationUIProps
import com.cymero.presentation.views.BaseView
import com.cymero.services.location.LatLng

internal class MapPresenterListenProps4(val presenter: MapPresenter) : Function1<UserLocationUIProps, Unit> {
	override fun invoke(props: UserLocationUIProps): Unit {
		if (props.needGeolocation) {
			presenter.requestUserLocation(true)
		} else {
			val status = props.locationStatus
			if (status is Result.Loading) {
				presenter.viewState.showLocationLoading()
			} else if (status is Result.Success) {
				val userLatLng = props.userLatLng
				// A Success status without a position changes nothing on the view, not even the
				// loading indicator.
				if (userLatLng != null) {
					presenter.viewState.updateLocationMarker(userLatLng, props.userLocationAccuracy)
					val bounds = props.nearestStoreBoundingBox
					if (bounds == null) {
						// While a location is pending, the camera goes to the nearest store from
						// the map state and not to the user, and nothing moves if that store is
						// absent.
						if (!presenter.hasPendingLocation) {
							presenter.viewState.animateToLatLng(LatLng(userLatLng.latitude, userLatLng.longitude), true)
						} else {
							val output = presenter.mapStore.stateSubject.value
							if (output != null) {
								val mapData = output.mapData
								if (mapData != null) {
									val nearestStore = mapData.nearestStore
									if (nearestStore != null) {
										presenter.viewState.animateToLatLng(LatLng(nearestStore.latitude, nearestStore.longitude), false)
									}
								}
							}
						}
					} else {
						presenter.viewState.animateToBounds(bounds, 0.4f)
					}
					presenter.viewState.hideLocationLoading()
					// A pending location also triggers the first-open animation, here without
					// props.
					if (presenter.hasPendingLocation) {
						presenter.showFirstOpenMapAnimation(null)
					}
				}
			} else if (status is Result.Error) {
				presenter.viewState.hideLocationLoading()
				val messageRes = status.messageRes
				if (messageRes != null) {
					val intValue = messageRes.toInt()
					// The cast requires viewState to be a BaseView; messageRes is used as a string
					// resource id.
					val view: MvpView = presenter.viewState
					(view as BaseView).showErrorToast(intValue, false)
				}
				logWarning("MapPresenter", "processUserLocationStatus Error")
			} else if (status is Result.Completed) {
				logWarning("MapPresenter", "processUserLocationStatus Completed")
			}
		}
	}
}

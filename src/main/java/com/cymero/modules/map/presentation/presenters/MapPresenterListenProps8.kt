/*
 * When a city change asks to be shown, animates the map to that city. It uses the city's own
 * coordinates first and the city store's coordinates second. If neither is usable, it only reports
 * that it could not animate.
 */
package com.cymero.modules.map.presentation.presenters

import com.cymero.logging.reportError
import com.cymero.modules.map.domain.store.MapCity
import com.cymero.services.location.LatLng

private class MapPresenterListenProps8(private val presenter: MapPresenter) : Function1<MapCity, Unit> {
    override fun invoke(mapCity: MapCity) {
        // When needShowCity is false nothing happens at all, not even a report.
        if (mapCity.needShowCity) {
            when {
                // A latitude or longitude of exactly 0.0 counts as missing. For example,
                // cityLatLng (55.7, 0.0) falls through to the cityStore branch.
                mapCity.cityLatLng != null &&
                        mapCity.cityLatLng.latitude != 0.0 &&
                        mapCity.cityLatLng.longitude != 0.0 -> {
                    presenter.viewState.animateToLatLng(mapCity.cityLatLng, true)
                }
                mapCity.cityStore != null &&
                        mapCity.cityStore.latitude != 0.0 &&
                        mapCity.cityStore.longitude != 0.0 -> {
                    presenter.viewState.animateToLatLng(
                        LatLng(
                            mapCity.cityStore.latitude,
                            mapCity.cityStore.longitude
                        ), true
                    )
                }
                else -> {
                    // No throwable is passed. The message carries the city id and title, and both
                    // print as null when cityData is null.
                    reportError(
                        "MapPresenter",
                        "for statistics: city: ${mapCity.cityData?.kfcCityId} ${mapCity.cityData?.cityTitle} changed, but cant animate to it",
                        null,
                        null
                    )
                }
            }
        }
    }
}

/*
 * Bundles the user's position, its accuracy, the nearest-store bounds and the location request
 * status for the map.
 */
package com.cymero.modules.map.domain.store

import com.cymero.model.Result
import com.cymero.services.location.LatLng
import com.yandex.mapkit.geometry.BoundingBox

data class UserLocationUIProps(
    val userLatLng: LatLng? = null,
    val userLocationAccuracy: Float = 0f,
    val nearestStoreBoundingBox: BoundingBox? = null,
    val needGeolocation: Boolean = false,
    val locationStatus: Result = Result.Completed
) {
    val location: LatLng? get() = userLatLng
    /**
     * This follows the same rule as StoresUIProps: the zoom is 15 when a position exists and null
     * otherwise.
     */
    val zoom: Float? get() = userLatLng?.let { 15f }
}

/*
 * Immutable snapshot of the user-location state for the map screen. Every field has a default, so
 * an empty constructor gives no position, zero accuracy, no store box, no geolocation request and
 * a Completed status.
 */
package com.cymero.modules.map.presentation.presenters.root_map

import com.google.android.gms.maps.model.LatLng
import com.cymero.utils.Result
import com.yandex.mapkit.geometry.BoundingBox

data class UserLocationUIProps(
    val userLatLng: LatLng? = null,
    val userLocationAccuracy: Float = 0F,
    val nearestStoreBoundingBox: BoundingBox? = null,
    val needGeolocation: Boolean = false,
    val locationStatus: Result = Result.Completed
)

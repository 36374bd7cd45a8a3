/*
 * Measures the surface distance in meters between two app LatLng points, first copying them into
 * Maps LatLng values, which clamp latitude to ±90 and wrap longitude.
 */
package com.cymero.location

import com.cymero.services.location.LatLng
import com.cymero.services.location.SphericalUtil
import javax.inject.Inject

class SphericalUtilImpl @Inject constructor() : SphericalUtil {

    override fun computeDistance(startLatLng: LatLng, endLatLng: LatLng): Double {
        val startGmaps = com.google.android.gms.maps.model.LatLng(startLatLng.latitude, startLatLng.longitude)
        val endGmaps = com.google.android.gms.maps.model.LatLng(endLatLng.latitude, endLatLng.longitude)
        // Haversine distance on a sphere with the mean Earth radius, in meters.
        val startLat = Math.toRadians(startGmaps.latitude)
        val startLng = Math.toRadians(startGmaps.longitude)
        val endLat = Math.toRadians(endGmaps.latitude)
        // The sign of the delta is irrelevant because only its squared half-angle sine is used.
        val lngDelta = startLng - Math.toRadians(endGmaps.longitude)
        val sinHalfLat = Math.sin((startLat - endLat) * 0.5)
        val sinHalfLng = Math.sin(lngDelta * 0.5)
        val lngTerm = Math.cos(startLat) * (sinHalfLng * sinHalfLng)
        // For (0,0) to (0,1) the root is about 0.0087265, asin gives 0.0087266, and 2 × 0.0087266
        // × 6371009 ≈ 111195 m.
        return Math.asin(Math.sqrt(Math.cos(endLat) * lngTerm + sinHalfLat * sinHalfLat)) * 2.0 * 6371009.0
    }
}

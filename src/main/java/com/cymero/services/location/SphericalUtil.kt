/*
 * Contract for computing the distance between two LatLng points.
 */
package com.cymero.services.location

interface SphericalUtil {

  fun computeDistance(from: LatLng, to: LatLng): Double

}

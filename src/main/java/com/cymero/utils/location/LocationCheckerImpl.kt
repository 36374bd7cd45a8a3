/*
 * Asks the system LocationManager for the GPS and network provider states and combines them,
 * logging rather than throwing when a query fails.
 */
package com.cymero.utils.location

import android.content.Context
import android.location.LocationManager
import com.cymero.logging.logErrorWithException

/**
 * Location counts as enabled when either the GPS or the network provider is on.
 */
class LocationCheckerImpl(private val context: Context) : LocationChecker {
    companion object {
        private const val TAG = "LocationCheckerImpl"
    }

    override fun isLocationEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        var gpsEnabled = false
        var networkEnabled = false

        // Each provider is checked in its own try, so a failure on GPS leaves that flag false
        // while the network provider is still checked.
        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            logErrorWithException(
                TAG,
                "gpsEnabled exception",
                e
            )
        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            logErrorWithException(
                TAG,
                "networkEnabled exception",
                e
            )
        }

        // Example: GPS off and network on gives true; if both queries throw, the result is false.
        return gpsEnabled || networkEnabled
    }
}

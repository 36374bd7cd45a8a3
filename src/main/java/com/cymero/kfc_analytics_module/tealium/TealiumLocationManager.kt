/*
 * Starts Tealium location tracking at most once per singleton. It fetches the location module from
 * the injected Tealium instance and requests HighAccuracy tracking, passing 60_000 as the second
 * option.
 */
package com.cymero.kfc_analytics_module.tealium

import com.cymero.logging.logError
import com.tealium.core.Tealium
import com.tealium.location.LocationManager
import com.tealium.location.LocationTrackingAccuracy
import com.tealium.location.LocationTrackingOptions
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TealiumLocationManager @Inject constructor(
    val tealium: Tealium
) {
    /**
     * Becomes true only after the module was found and tracking was started.
     */
    var started = false

    companion object {
        private const val TAG = "TealiumLocationManager"
    }

    fun startLocationTracking() {
        if (started) return
        val locationManager = tealium.getModule(LocationManager::class.java)
        locationManager?.also {
            it.startTracking(LocationTrackingOptions(LocationTrackingAccuracy.HighAccuracy, 60_000))
        }

        // If the module is missing, the call logs an error and leaves started false, so the next
        // call tries again.
        if (locationManager == null) {
            logError(TAG, "Tealium location module not init", IllegalStateException("no location module"))
        } else {
            started = true
        }
    }
}

package com.cymero.data.repositories

import android.net.ConnectivityManager
import com.cymero.location.CurrentLocationManagerImpl
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import io.reactivex.functions.Cancellable

/**
 * Removes a registered callback when its stream is cancelled. Kind 1: location updates of the
 * fused provider; kind 0: a network callback of the connectivity manager (none when it is null).
 */
class CallbackUnregisterer(
    private val locationManager: Any?,
    private val kind: Int,
    private val callback: Any
) : Cancellable {

    override fun cancel() {
        if (kind == 1) {
            LocationServices.getFusedLocationProviderClient((locationManager as CurrentLocationManagerImpl).context)
                .removeLocationUpdates(callback as LocationCallback)
        } else {
            (locationManager as ConnectivityManager?)?.unregisterNetworkCallback(callback as ConnectivityManager.NetworkCallback)
        }
    }
}

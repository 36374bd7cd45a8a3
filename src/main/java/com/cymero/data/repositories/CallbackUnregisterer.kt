package com.cymero.data.repositories

import com.cymero.location.CurrentLocationManagerImpl
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationServices
import io.reactivex.functions.Cancellable

/**
 * Removes a registered callback when its stream is cancelled. Kind 1: location updates of the
 * fused provider.
 */
class CallbackUnregisterer(
    private val locationManager: CurrentLocationManagerImpl,
    private val kind: Int,
    private val callback: Any
) : Cancellable {

    override fun cancel() {
        if (kind == 1) {
            LocationServices.getFusedLocationProviderClient(locationManager.context)
                .removeLocationUpdates(callback as LocationCallback)
        }
    }
}

/*
 * Turns fused-provider location callbacks into a Flowable of optional locations. Each subscription
 * builds its own request and callback and registers them on the main looper. The callback then
 * goes to CallbackUnregisterer as the emitter's cancellable, so cancelling the stream removes it.
 * A fix arrives as Some, and a missing fix or lost availability arrives as None.
 */
package com.cymero.location

import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.cymero.data.repositories.CallbackUnregisterer
import com.cymero.logging.reportError
import com.cymero.model.SupportOptional
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import java.util.concurrent.TimeUnit

class LocationUpdatesOnSubscribe(private val locationManager: CurrentLocationManagerImpl) :
    FlowableOnSubscribe<SupportOptional<Location>> {

    private val maxWaitTimeMillis = TimeUnit.MINUTES.toMillis(1)
    private val intervalMillis = TimeUnit.SECONDS.toMillis(1)

    override fun subscribe(emitter: FlowableEmitter<SupportOptional<Location>>) {
        val locationRequest = locationManager.run {
            LocationRequest().apply {
                // The provider aims for one fix a minute here, but fastestInterval lets it deliver
                // fixes as often as once a second.
                interval = maxWaitTimeMillis
                fastestInterval = intervalMillis
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }
        }
        val callback = object : LocationCallback() {
            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                val available = locationAvailability.isLocationAvailable()
                // Unavailability emits None; regaining availability emits nothing until the next
                // result arrives.
                if (!available) emitter.onNext(SupportOptional.None)
            }

            override fun onLocationResult(locationResult: LocationResult) {
                if (emitter.isCancelled) return
                val location = locationResult.lastLocation
                if (location != null) emitter.onNext(SupportOptional.Some(location)) else emitter.onNext(SupportOptional.None)
            }
        }
        try {
            val fusedClient = LocationServices.getFusedLocationProviderClient(locationManager.context)
            fusedClient.requestLocationUpdates(
                locationRequest,
                callback,
                Looper.getMainLooper()
            )
            // Set only after requestLocationUpdates returns, so a SecurityException leaves nothing
            // to unregister.
            emitter.setCancellable(CallbackUnregisterer(locationManager, 1, callback))
        } catch (e: SecurityException) {
            reportError("LocationManager", "Failed to get location", cause = e)
            emitter.onNext(SupportOptional.None)
        }
    }
}

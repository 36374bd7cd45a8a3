/*
 * Wraps the fused location provider in RxJava streams. listenLocationUpdates builds a Flowable
 * that requests high-accuracy updates on the main looper and maps each callback into
 * SupportOptional. It emits None when there is no fix, when location becomes unavailable or when
 * permission is refused. It can first emit the cached location through concat. Cancelling the
 * subscription removes the registered callback.
 */
package com.cymero.data.locations

import android.content.Context
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.cymero.extensions.logSentry
import com.cymero.utils.checkout.SupportOptional
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

private const val LOG_TAG = "LocationManager"

@Singleton
class CurrentLocationManager @Inject constructor(val context: Context) {

    /**
     * @param getLastKnownLocationFirst if true, will emit last known location first, then
     * will emit the updates once available
     */
    fun listenLocationUpdates(
        interval: Long,
        fastestInterval: Long,
        getLastKnownLocationFirst: Boolean
    ): Flowable<SupportOptional<Location>> {

        // Created lazily, so each subscription builds its own request and callback; LATEST keeps
        // only the newest value that has not been consumed when the subscriber lags.
        var flowable = Flowable.create<SupportOptional<Location>>({ emitter ->

            val locationRequest = LocationRequest.create().apply {
                this.interval = interval
                this.fastestInterval = fastestInterval
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

            val locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // Drops results that arrive after the subscriber has cancelled.
                    if (emitter.isCancelled) return
                    if (locationResult != null) {
                        // A result without lastLocation becomes None instead of being skipped.
                        emitter.onNext(locationResult.lastLocation?.let { SupportOptional.Some(it) } ?: SupportOptional.None)
                    } else {
                        emitter.onNext(SupportOptional.None)
                    }
                }

                // Only loss of availability is signalled; regaining it emits nothing until the
                // next location result.
                override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                    if (locationAvailability == null
                        || !locationAvailability.isLocationAvailable)
                        emitter.onNext(SupportOptional.None)
                }
            }

            // The cancellable is registered only after requestLocationUpdates returns, so
            // cancelling removes exactly this callback from the client.
            try {
                LocationServices.getFusedLocationProviderClient(context)
                    .requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
                emitter.setCancellable {
                    LocationServices.getFusedLocationProviderClient(context)
                        .removeLocationUpdates(locationCallback)
                }
            } catch (ex: SecurityException) {
                logSentry(LOG_TAG, "Failed to get location", ex)
                emitter.onNext(SupportOptional.None)
            }
        }, BackpressureStrategy.LATEST)

        // concat subscribes to the update stream only after the cached-location Single succeeds,
        // so a failure of that task ends the stream with its error before any updates are
        // requested.
        if (getLastKnownLocationFirst) {
            flowable = Flowable.concat(
                getLastKnownLocation().toFlowable(),
                flowable
            )
        }

        return flowable
    }

    /**
     * One-shot read of the provider's cached location; null maps to None.
     */
    private fun getLastKnownLocation(): Single<SupportOptional<Location>> {
        return Single.create { emitter ->
            try {
                val task = LocationServices.getFusedLocationProviderClient(context).lastLocation
                task.addOnSuccessListener { location: Location? ->
                    if (!emitter.isDisposed) {
                        if (location != null) {
                            emitter.onSuccess(SupportOptional.Some(location))
                        } else {
                            emitter.onSuccess(SupportOptional.None)
                        }
                    }
                }
                task.addOnFailureListener { exception: Exception ->
                    if (!emitter.isDisposed) {
                        emitter.onError(exception)
                    }
                }
            } catch (ex: SecurityException) {
                logSentry(LOG_TAG, "Failed to get location", ex)
                emitter.onSuccess(SupportOptional.None)
            }
        }
    }
}

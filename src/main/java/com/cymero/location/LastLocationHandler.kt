/*
 * Reads the fused provider's last known location once and delivers it to a Single as Some, or None
 * when the provider has no fix. It takes the context from CurrentLocationManagerImpl and skips
 * task callbacks after disposal. A SecurityException thrown for missing permission is reported and
 * then turned into None.
 */
package com.cymero.location

import android.location.Location
import com.google.android.gms.location.LocationServices
import com.cymero.logging.reportError
import com.cymero.model.SupportOptional
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class LastLocationHandler(
    private val locationManager: CurrentLocationManagerImpl,
) : SingleOnSubscribe<SupportOptional<Location>> {

    override fun subscribe(emitter: SingleEmitter<SupportOptional<Location>>) {
        try {
            val lastLocationTask = LocationServices
                .getFusedLocationProviderClient(locationManager.context)
                .getLastLocation()
            lastLocationTask.addOnSuccessListener {
                if (!emitter.isDisposed) {
                    if (it != null) {
                        emitter.onSuccess(SupportOptional.Some(it))
                    } else {
                        emitter.onSuccess(SupportOptional.None)
                    }
                }
            }
            // A failed task errors the Single, which in the concatenated stream ends it before
            // updates begin.
            lastLocationTask.addOnFailureListener {
                if (!emitter.isDisposed) {
                    emitter.onError(it)
                }
            }
        } catch (e: SecurityException) {
            reportError("LocationManager", "Failed to get location", cause = e)
            emitter.onSuccess(SupportOptional.None)
        }
    }
}

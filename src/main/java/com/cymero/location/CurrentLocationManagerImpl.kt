/*
 * Exposes the device location as a stream of optional fixes, gated on fine-location permission.
 * When permission is granted, updates come from LocationUpdatesOnSubscribe, optionally preceded by
 * one last-known fix from LastLocationHandler; otherwise callers get a single None.
 */
package com.cymero.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.cymero.model.SupportOptional
import com.cymero.services.location.CurrentLocationManager
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrentLocationManagerImpl @Inject constructor(
    val context: Context,
) : CurrentLocationManager {

    override fun observeLocation(includeLastKnown: Boolean): Flowable<SupportOptional<Location>> = with(
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
    ) {
        // Permission is checked when observeLocation is called, not on subscribe, so a stream
        // built before a grant stays the single-None stream.
        if (this == PackageManager.PERMISSION_GRANTED) {
            val listenUpdates = Flowable.create(
                LocationUpdatesOnSubscribe(this@CurrentLocationManagerImpl),
                BackpressureStrategy.LATEST
            )
            // concatArray subscribes to updates only after the last-known Single succeeds; if it
            // errors, updates never start.
            if (includeLastKnown) Flowable.concatArray(
                Single.create(LastLocationHandler(this@CurrentLocationManagerImpl)).toFlowable(),
                listenUpdates
            )
            else listenUpdates
        } else {
            Flowable.just(SupportOptional.None)
        }
    }

}

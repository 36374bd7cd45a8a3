/*
 * Exposes the current-location manager's stream as optional locations, forwarding the new-session
 * flag. The cast is unchecked, so a wrong element type fails only when elements are read.
 */
package com.cymero.domain.interactors

import android.location.Location
import com.cymero.model.SupportOptional
import com.cymero.services.location.CurrentLocationManager
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ListenLoggingLocationInteractor @Inject constructor(
        private val currentLocationManager: CurrentLocationManager
) {
    @Suppress("UNCHECKED_CAST")
    fun getLocation(newSessionStarted: Boolean): Flowable<SupportOptional<Location>> =
        currentLocationManager.observeLocation(newSessionStarted) as Flowable<SupportOptional<Location>>
}

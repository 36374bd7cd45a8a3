package com.cymero.domain.interactors

import com.cymero.services.location.CurrentLocationManager
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so one instance holds the location manager for the whole app.
 */
@Singleton
class ListenLoggingLocationInteractor @Inject constructor(
        private val currentLocationManager: CurrentLocationManager
)

/*
 * Reports Google Play services availability for a context, and hands out one ServicesInfo instance
 * that is created once at file level.
 */
package com.cymero.core

import android.content.Context
import com.cymero.services.core.api_avaible.ApiAvailabilityServices
import com.google.android.gms.common.GoogleApiAvailability
import javax.inject.Inject

/**
 * Shared top-level instance, so every getServicesInfo call returns this same object.
 */
val servicesInfo = ApiAvailabilityServices.ServicesInfo()

/**
 * Google Play services: available when the device's Play services answer SUCCESS.
 */
class ApiAvailabilityServicesImpl @Inject constructor() : ApiAvailabilityServices {

    override fun checkAvailability(context: Context): Int =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

    override fun getServicesInfo(): ApiAvailabilityServices.ServicesInfo = servicesInfo
}

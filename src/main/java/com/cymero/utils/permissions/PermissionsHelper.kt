/*
 * Reports whether fine location permission is granted and whether device location services are
 * switched on. The injected singleton also exposes a NotificationManagerCompat built from the same
 * context.
 */
package com.cymero.utils.permissions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PermissionsHelper @Inject constructor(val context: Context) {
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)

    /**
     * Only fine location is checked, so a coarse-only grant returns false.
     */
    fun isLocationPermissionEnabled(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun isLocationEnabled(): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
}

package com.cymero.utils.permissions

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PermissionsHelper @Inject constructor(val context: Context) {
    /**
     * It is built once per instance from the injected context, so it is shared for as long as the
     * singleton lives.
     */
    val notificationManager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}

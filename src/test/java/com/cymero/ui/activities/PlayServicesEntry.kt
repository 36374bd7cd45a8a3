package com.cymero.ui.activities

import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.cymero.kfc_delivery.R

/**
 * The application's meta-data entry that the play-services library's own manifest brings in when manifests are
 * merged (com.google.android.gms.version); the host's link check reads it. This build's manifest lacks it.
 */
fun addPlayServicesVersionEntry() {
    val app = RuntimeEnvironment.getApplication()
    val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!
    info.metaData = (info.metaData ?: Bundle()).apply {
        putInt("com.google.android.gms.version", app.resources.getInteger(R.integer.google_play_services_version))
    }
}

/*
 * Bundles the update version thresholds with the last viewed soft-update version and the app
 * version.
 */
package com.cymero.model.app_update

data class UpdateFullData(
    val updateVersions: UpdateVersions,
    val versionViewedSoftUpdates: String,
    val appVersion: String = "10.26.2"
)

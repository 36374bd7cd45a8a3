/*
 * Combines update screen content with an enabled flag and two version strings.
 */
package com.cymero.modules.app_update.domain.models

data class UpdateFullData(
    val enabled: Boolean,
    val needUpdateData: NeedUpdateData,
    val versionViewedSoftUpdates: String,
    val appVersion: String
)

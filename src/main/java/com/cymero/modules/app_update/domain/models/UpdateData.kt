/*
 * A plain value holder; as a data class, equality compares all four fields.
 */
package com.cymero.modules.app_update.domain.models

data class UpdateData(
    val enabled: Boolean,
    val needUpdateData: NeedUpdateData,
    val versionViewedSoftUpdates: String,
    val appVersion: String
)

/*
 * Holds a launcher name and version as a data class; either may be null.
 */
package com.elvevan.android.push_lite.repo.push.remote.model

internal data class LauncherInfo(
    val name: String?,
    val version: String?
)

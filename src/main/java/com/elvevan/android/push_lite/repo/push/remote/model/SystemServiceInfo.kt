/*
 * Holds the Google Play and Huawei API versions as strings; either may be null.
 */
package com.elvevan.android.push_lite.repo.push.remote.model

internal data class SystemServiceInfo(
    val googlePlayVersion: String?,
    val huaweiApiVersion: String?
)

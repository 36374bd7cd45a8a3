/*
 * Bundles an address with language, version and user token; deviceModel defaults to Build.MODEL.
 */
package com.cymero.data.dto.geo_logistics

import android.os.Build

data class GeoLogisticsAddressDto(
    private val address: String,
    private val language: String,
    private val version: String,
    val deviceModel: String = Build.MODEL,
    private val userToken: String
)

/*
 * Gson fills these four optional string identifiers from matching JSON keys.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave their fields null.
 */
data class ExternalIdentifiers(
    @SerializedName("kitchen")
    val kitchen: String?,
    @SerializedName("rkeeperCode")
    val rkeeperCode: String?,
    @SerializedName("rkeeperId")
    val rkeeperId: String?,
    @SerializedName("siteId")
    val siteId: String?
)

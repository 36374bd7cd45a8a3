/*
 * Holds an order's identifiers in other systems as parsed by Gson from JSON, and any of them may
 * be null.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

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

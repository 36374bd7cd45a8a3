/*
 * Gson-mapped page of the promocode feed: a nullable list of possibly-null Data entries, the
 * limit, offset and total counts, and channel and store identifiers.
 */
package com.cymero.data.dto.user.promocodes

import com.google.gson.annotations.SerializedName

data class PromocodesFeedResponse (
        @SerializedName("channel")
        val channel: String?,
        @SerializedName("data")
        val data: List<Data?>?,
        @SerializedName("kfcId")
        val kfcId: String?,
        @SerializedName("limit")
        val limit: Int?,
        @SerializedName("offset")
        val offset: Int?,
        @SerializedName("storeId")
        val storeId: String?,
        @SerializedName("total")
        val total: Int?
)

/*
 * Wraps one search match: a numeric status, a creation timestamp and the store's public details.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

data class SearchResultDto(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("storePublic")
    val storePublic: StorePublicDto?
)

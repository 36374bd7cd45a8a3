/*
 * Wraps one StorePublicDto with an integer status and an unparsed createdAt string; every field is
 * nullable.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class SearchResultDto(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("storePublic")
    val storePublic: StorePublicDto?
)

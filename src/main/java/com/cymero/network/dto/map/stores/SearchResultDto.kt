/*
 * Gson model of one search result: an integer status, a createdAt string left unparsed, and the
 * store it carries.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

data class SearchResultDto(
    @SerializedName("status")
    val status: Int?,

    @SerializedName("createdAt")
    val createdAt: String?,

    // StorePublicDto
    @SerializedName("storePublic")
    val storePublic: StorePublicDto?
)

/*
 * Top-level stores response: a numeric status, a creation timestamp and a nullable list of search
 * results, each wrapping one store.
 */
package com.cymero.modules.map.data.dto.stores

import com.google.gson.annotations.SerializedName

data class StoresResponseDto(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("searchResults")
    val searchResults: List<SearchResultDto>?
)

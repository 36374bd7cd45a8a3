/*
 * Top-level store search response: numeric status, createdAt string and a nullable list of search
 * results.
 */
package com.cymero.data.dto.stores

import com.google.gson.annotations.SerializedName

data class StoresResponseDto(
    @SerializedName("status") val status: Int?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("searchResults") val searchResults: List<SearchResultDto>?
)

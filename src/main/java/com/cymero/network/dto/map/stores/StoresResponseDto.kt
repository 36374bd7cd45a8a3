/*
 * Gson target for a store search reply; every field, including the result list, is nullable.
 */
package com.cymero.network.dto.map.stores

import com.google.gson.annotations.SerializedName

data class StoresResponseDto(
    @SerializedName("status") val status: Int?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("searchResults") val searchResults: List<SearchResultDto>?,
)

/*
 * Nested store reference that holds only a nullable id.
 */
package com.cymero.network.dto.map.cities

import com.google.gson.annotations.SerializedName

data class DefaultStoreDto(
    @SerializedName("id") val id: String?
)

/*
 * Gson-mapped model of one promocode entry; every field is nullable, so a missing JSON key becomes
 * null, and both descriptions arrive as string-to-string maps.
 */
package com.cymero.data.dto.user.promocodes

import com.google.gson.annotations.SerializedName

data class Data (
        @SerializedName("discountId")
        val discountId: String?,
        @SerializedName("promocode")
        val promocode: String?,
        @SerializedName("description")
        val description: Map<String, String>?,
        @SerializedName("feedDescription")
        val feedDescription: Map<String, String>?,
        @SerializedName("expirationDate")
        val expirationDate: String?
)

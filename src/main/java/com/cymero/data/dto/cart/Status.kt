/*
 * Gson-filled status flags for a cart; each flag is nullable, so a missing JSON key leaves it null
 * rather than false.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("available")
    val available: Boolean?,
    @SerializedName("open")
    val open: Boolean?,
    @SerializedName("blocked")
    val blocked: Boolean?,
    @SerializedName("redirect")
    val redirect: Boolean?,
)

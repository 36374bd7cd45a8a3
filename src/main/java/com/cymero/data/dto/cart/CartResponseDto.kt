/*
 * Gson-mapped top-level cart reply whose payload sits under the JSON key value, renamed here to
 * cartValue; every field is nullable, so absent keys arrive as null.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class CartResponseDto(@SerializedName("createdAt")
                           val createdAt: String?,
                           @SerializedName("status")
                           val status: Int?,
                           @SerializedName("value")
                           val cartValue: CartValue?,
                           @SerializedName("errors")
                           val errors: List<Error>?)

/*
 * Gson-read address data: city and street are nullable string-to-string maps.
 */
package com.cymero.data.dto.user.orderhistory

import com.google.gson.annotations.SerializedName

data class Contacts (
    @SerializedName("city")
    val city: Map<String, String>?,
    @SerializedName("streetAddress")
    val streetAddress: Map<String, String>?
)

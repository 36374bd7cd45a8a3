/*
 * Gson model of contacts: city and street address as string-keyed maps, both nullable.
 */
package com.cymero.modules.order_history.data.dto

import com.google.gson.annotations.SerializedName

data class Contacts(
    @SerializedName("city")
    val city: Map<String, String>?,
    @SerializedName("streetAddress")
    val streetAddress: Map<String, String>?
)

/*
 * Gson-mapped contact record holding a street-address string map, a city id and coordinates.
 */
package com.cymero.data.dto.bridge

import com.google.gson.annotations.SerializedName

data class ContactsReactDto(
    @SerializedName("streetAddress") val streetAddressReactDto: Map<String, String>?,
    @SerializedName("kfcCityId") val kfcCityId: String?,
    @SerializedName("coordinates") val coordinates: CoordinatesReactDto?,
)

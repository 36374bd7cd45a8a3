/*
 * Gson-mapped latitude and longitude as nullable doubles; either one is null when its key is
 * absent.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

data class Coordinates (

    @SerializedName("latitude"  ) var latitude  : Double?,
    @SerializedName("longitude" ) var longitude : Double?

)

/*
 * Gson-mapped address parts kept as strings, so a house number that is not purely numeric still
 * parses.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

data class Components (

    @SerializedName("city"        ) var city        : String?,
    @SerializedName("street"      ) var street      : String?,
    @SerializedName("houseNumber" ) var houseNumber : String?

)

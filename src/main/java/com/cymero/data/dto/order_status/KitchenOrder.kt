/*
 * Holds a pin code and a list of integer cells, parsed by Gson, and either may be null.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

data class KitchenOrder(
    @SerializedName("pinCode")
    val pinCode: String?,
    @SerializedName("cells")
    val cells: List<Int>?
)

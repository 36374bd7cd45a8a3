/*
 * Gson maps a pin code and a list of integer cells here.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The list and each entry in it may be null.
 */
data class KitchenOrder(
    @SerializedName("pinCode")
    val pinCode: String?,
    @SerializedName("cells")
    val cells: List<Int?>?
)

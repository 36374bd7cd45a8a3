/*
 * Gson-mapped store details from an order history response; every field is nullable, so an absent
 * JSON key leaves it null.
 */
package com.cymero.data.dto.user.orderhistory

import com.google.gson.annotations.SerializedName

data class StoreInfo (
    @SerializedName("contacts")
    val contacts: Contacts?,
    @SerializedName("storeId")
    val storeId: String?,
    @SerializedName("timezoneOffset")
    val timezoneOffset: Int?,
    @SerializedName("title")
    val title: Map<String,String>?
)

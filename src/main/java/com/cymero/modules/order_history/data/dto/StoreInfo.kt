/*
 * Gson model of an order's store as returned by the server; every field is nullable, so any may be
 * absent.
 */
package com.cymero.modules.order_history.data.dto

import com.google.gson.annotations.SerializedName

data class StoreInfo(
    @SerializedName("contacts") val contacts: Contacts?,
    @SerializedName("storeId") val storeId: String?,
    @SerializedName("timezoneOffset") val timezoneOffset: Int?,
    @SerializedName("title") val title: Map<String, String>?
)

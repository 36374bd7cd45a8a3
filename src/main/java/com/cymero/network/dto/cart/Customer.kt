/*
 * Gson-mapped contact and language fields for a cart's customer, all of them nullable.
 */
package com.cymero.network.dto.cart

import com.google.gson.annotations.SerializedName

/**
 * Only originId parses as a number; the other fields stay strings.
 */
data class Customer (

    @SerializedName("language" ) var language : String?,
    @SerializedName("originId" ) var originId : Int?,
    @SerializedName("kfcId"    ) var kfcId    : String?,
    @SerializedName("email"    ) var email    : String?,
    @SerializedName("phone"    ) var phone    : String?

)

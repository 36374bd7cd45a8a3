/*
 * Gson model of a price as an integer amount plus a currency string.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

data class Price (

    @SerializedName("amount"   ) var amount   : Int?    = null,
    @SerializedName("currency" ) var currency : String? = null

)

/*
 * Gson model of a product in an order status, with media, an integer id, a list of integer
 * recommendations and titles keyed by string.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

data class Product (

    @SerializedName("media"           ) var media           : Media?                 = null,
    @SerializedName("productId"       ) var productId       : Int?                   = null,
    @SerializedName("recommendations" ) var recommendations : List<Int>?             = null,
    @SerializedName("translation"     ) var translation     : Map<String,Translation>? = null

)

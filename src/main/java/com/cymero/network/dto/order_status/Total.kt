/*
 * Gson model holding a total as a single nullable integer amount.
 */
package com.cymero.network.dto.order_status

import com.google.gson.annotations.SerializedName

data class Total (

    @SerializedName("amount" ) var amount : Int? = null

)

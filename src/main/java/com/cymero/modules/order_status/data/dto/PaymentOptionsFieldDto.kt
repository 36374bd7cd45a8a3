/*
 * Holds one input field of a payment method: its type, id and name.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName

data class PaymentOptionsFieldDto (
    @SerializedName("type" ) val type : String?,
    @SerializedName("id"   ) val id   : String?,
    @SerializedName("name" ) val name : String?
)

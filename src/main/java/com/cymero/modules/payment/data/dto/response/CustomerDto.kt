/*
 * Customer contact data read by Gson: an id under kfcId, plus email and phone strings.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName

data class CustomerDto(
    @SerializedName("kfcId") val kfcId: String?,
    @SerializedName("email") val email :String?,
    @SerializedName("phone") val phone: String?
)

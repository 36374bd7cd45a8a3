/*
 * Carries the non-null orderId sent inside the feedback request's contextParameters.
 */
package com.cymero.modules.rateorder.data.dto.sendfeedback

import com.google.gson.annotations.SerializedName

data class ContextParameters(
    @SerializedName("orderId")
    val orderId: String
)

/*
 * Wraps a single nullable call-center phone number parsed by Gson.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

data class Agent(
    @SerializedName("callCenterPhone") val callCenterPhone: String?
)

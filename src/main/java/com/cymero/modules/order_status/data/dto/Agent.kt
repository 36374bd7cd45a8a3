/*
 * Holds the call-center phone number read from the "callCenterPhone" JSON key.
 */
package com.cymero.modules.order_status.data.dto

import com.google.gson.annotations.SerializedName

data class Agent(
    @SerializedName("callCenterPhone")
    val callCenterPhone: String?
)

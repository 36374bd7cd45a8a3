/*
 * Gson reads the deadlines object here; only ready is mapped, as a string.
 */
package com.cymero.modules.payment.data.dto.response

import com.google.gson.annotations.SerializedName

data class DeadlinesDto(
    @SerializedName("ready") val ready: String?
)

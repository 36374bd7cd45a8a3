/*
 * Gson maps one "ready" deadline into this holder as an unparsed string.
 */
package com.cymero.network.dto.payment.response

import com.google.gson.annotations.SerializedName

data class DeadlinesDto(
    @SerializedName("ready") val ready: String?
)

/*
 * Carries an agent's partner API URL; null when the JSON omits it.
 */
package com.cymero.data.dto.geo_logistics

import com.google.gson.annotations.SerializedName

data class Agent(
    @SerializedName("partnersApiUrl")
    val partnersApiUrl: String?
)

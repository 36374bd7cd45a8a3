/*
 * Gson fills rkeeperCode and rkeeperId from JSON; either may come back null.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class ExternalIdentifiers(
    @SerializedName("rkeeperCode") val rkeeperCode: String?,
    @SerializedName("rkeeperId") val rkeeperId: String?
)

/*
 * Gson fills both strings from same-named JSON keys; absent keys stay null.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class ExternalIdentifiers(
    @SerializedName("rkeeperCode") val rkeeperCode: String?,
    @SerializedName("rkeeperId") val rkeeperId: String?
)

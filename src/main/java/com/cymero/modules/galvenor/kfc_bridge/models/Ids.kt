package com.cymero.modules.galvenor.kfc_bridge.models

import com.google.gson.annotations.SerializedName

/**
 * The id is serialized as a string under the key "externalId".
 */
data class Ids(
    @SerializedName("externalId")
    val externalId: String
)

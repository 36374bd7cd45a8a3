/*
 * A point of contact and its subscribed flag; Gson leaves either null when its key is absent.
 */
package com.cymero.network.dto.edit_profile.galvenor

import com.google.gson.annotations.SerializedName

data class Subscription(
    @SerializedName("pointOfContact")
    val pointOfContact: String?,
    @SerializedName("isSubscribed")
    val isSubscribed: Boolean?
)

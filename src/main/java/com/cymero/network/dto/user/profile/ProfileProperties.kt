/*
 * Holds profile flags and one string that Gson reads from JSON, each under the key named in its
 * SerializedName annotation.
 */
package com.cymero.network.dto.user.profile

import com.google.gson.annotations.SerializedName

/**
 * enabledLoyalty is read from the key loyaltyEnable.
 */
data class ProfileProperties(
    @SerializedName("loyaltyEnable")
    var enabledLoyalty: Boolean?,
    @SerializedName("galvenorRegistration")
    var galvenorRegistration: String?,
    @SerializedName("sendReceiptToEmail")
    var sendReceiptToEmail: Boolean?,
    @SerializedName("chickenTamagotchiEnabled")
    var chickenTamagotchiEnabled: Boolean?
)

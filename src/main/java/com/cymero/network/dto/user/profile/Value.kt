/*
 * Payload found under value in ProfileResponseDto; Gson fills properties, profile, kfcId,
 * loyaltyBalance and loyaltyStatus from keys of the same names and leaves missing ones null.
 */
package com.cymero.network.dto.user.profile

import com.google.gson.annotations.SerializedName

data class Value(
    @SerializedName("properties") var properties: ProfileProperties?,
    @SerializedName("profile") var profile: Profile?,
    @SerializedName("kfcId") var kfcId: String?,
    @SerializedName("loyaltyBalance") var loyaltyBalance: LoyaltyBalance?,
    @SerializedName("loyaltyStatus") var loyaltyStatus: String?
)

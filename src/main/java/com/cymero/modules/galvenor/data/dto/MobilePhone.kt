/*
 * Holds one non-null phone number, written under the JSON key "phone".
 */
package com.cymero.modules.galvenor.data.dto

import com.google.gson.annotations.SerializedName

data class MobilePhone(
    @SerializedName("phone") val phone: String
)

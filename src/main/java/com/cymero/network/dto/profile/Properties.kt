/*
 * Receipt-by-email setting for a profile update; by default Gson omits a null value.
 */
package com.cymero.network.dto.profile

import com.google.gson.annotations.SerializedName

data class Properties(
    @SerializedName("sendReceiptToEmail")
    val sendReceiptToEmail: Boolean?
)

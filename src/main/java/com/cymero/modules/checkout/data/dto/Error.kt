/*
 * Carries a single nullable code string that Gson reads from JSON.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code")
    val code: String?
)

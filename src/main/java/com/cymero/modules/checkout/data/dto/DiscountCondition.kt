/*
 * Wraps one condition's hint as a string-to-string map, null when absent.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class DiscountCondition(
    @SerializedName("hint")
    val hint: Map<String, String>?
)

/*
 * Wraps one condition's hint as a nullable string-to-string map that Gson reads.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class DiscountCondition(
    @SerializedName("hint") val hint: Map<String, String>?
)

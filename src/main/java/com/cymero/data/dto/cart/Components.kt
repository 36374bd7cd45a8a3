/*
 * Carries street and house number as separate nullable strings read by Gson from the matching JSON
 * keys.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class Components(@SerializedName("street")
                      val street: String?,
                      @SerializedName("houseNumber")
                      val houseNumber: String?)

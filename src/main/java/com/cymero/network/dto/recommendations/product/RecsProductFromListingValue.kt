/*
 * Gson-mapped wrapper holding the recommendation list under the JSON key "recommendations".
 */
package com.cymero.network.dto.recommendations.product

import com.google.gson.annotations.SerializedName

data class RecsProductFromListingValue(
    @SerializedName("recommendations")
    var recommendations: List<AddProductFromListingRecItem>?
)

/*
 * Value payload holding recommended items; null if the key is missing.
 */
package com.cymero.network.dto.recommendations.product

import com.google.gson.annotations.SerializedName

data class RecsProductValue(
    @SerializedName("recommendations")
    var recommendations: List<RecsProductItem>?
)

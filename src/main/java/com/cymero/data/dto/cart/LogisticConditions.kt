/*
 * Carries a delivery cost and its DeliveryCostLevel list; Gson leaves missing ones null.
 */
package com.cymero.data.dto.cart

import com.google.gson.annotations.SerializedName

data class LogisticConditions(
    @SerializedName("deliveryCost") val deliveryCost: Int?,
    @SerializedName("deliveryCostLevels") val deliveryCostLevels: List<DeliveryCostLevel>?
)

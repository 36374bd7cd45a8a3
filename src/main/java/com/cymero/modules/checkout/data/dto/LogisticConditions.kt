/*
 * Holds a delivery cost and its list of cost levels, both null when missing from the JSON.
 */
package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

data class LogisticConditions(
    @SerializedName("deliveryCost") val deliveryCost: Int?,
    @SerializedName("deliveryCostLevels") val deliveryCostLevels: List<DeliveryCostLevel>?
)

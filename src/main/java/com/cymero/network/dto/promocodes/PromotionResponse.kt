/*
 * Describes one promotion together with its balance, nesting PromotionBalance under the "balance"
 * key and PromotionCustomFields under "customFields".
 */
package com.cymero.network.dto.promocodes

import com.google.gson.annotations.SerializedName

data class PromotionResponse(
    @SerializedName("balance")
    val promotionBalance: PromotionBalance?,
    @SerializedName("promoId")
    val promoId: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("startDateTimeUtc")
    val startDateTimeUtc: String?,
    @SerializedName("endDateTimeUtc")
    val endDateTimeUtc: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("customFields")
    val customFields: PromotionCustomFields?
)

/*
 * Response with PromotionResponse values and backend errors; either list is null when its key is
 * absent.
 */
package com.cymero.network.dto.promocodes

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class ProgressPromoResponseDto(
    @SerializedName("value")
    val value: List<PromotionResponse>?,
    @SerializedName("errors")
    val errors: List<BackendError>?
)

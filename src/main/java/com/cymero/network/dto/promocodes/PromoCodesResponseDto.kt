/*
 * Response with the PromoCode list under promoCodes plus backend errors; either may be null.
 */
package com.cymero.network.dto.promocodes

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class PromoCodesResponseDto(
    @SerializedName("promoCodes")
    val promoCodes: List<PromoCode>?,
    @SerializedName("errors")
    val errors: List<BackendError>?
)

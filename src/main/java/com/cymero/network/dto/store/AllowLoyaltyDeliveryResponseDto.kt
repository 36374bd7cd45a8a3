/*
 * Gson response model holding an optional value with an allow flag and an optional list of backend
 * errors. Both stay null when their keys are missing.
 */
package com.cymero.network.dto.store

import com.google.gson.annotations.SerializedName
import com.cymero.network.dto.common.response.BackendError

data class AllowLoyaltyDeliveryResponseDto(

    @SerializedName("value")
    val value: Value? = null,

    @SerializedName("errors")
    val errors: List<BackendError>? = null

) {

    /**
     * isAllowed reads the JSON key allow and stays false when that key is absent.
     */
    data class Value(
        @SerializedName("allow")
        val isAllowed: Boolean = false
    )
}

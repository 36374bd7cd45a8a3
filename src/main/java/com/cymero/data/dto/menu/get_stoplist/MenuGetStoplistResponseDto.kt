/*
 * Response envelope Gson parses: status, timing and any errors around a Value holding the stop
 * list.
 */
package com.cymero.data.dto.menu.get_stoplist

import com.google.gson.annotations.SerializedName
import com.cymero.modules.checkout.data.dto.Error

/**
 * Every field is nullable, so value and errors need null checks.
 */
data class MenuGetStoplistResponseDto(

    @SerializedName("createdAt")
    val createdAt: String?,

    @SerializedName("elapsed")
    val elapsed: String?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("value")
    val value: Value?,

    @SerializedName("errors")
    val errors: List<Error>?

)

/*
 * Describes one entry of PaymentMethodDto.fields by type, id and name, each null when absent.
 */
package com.cymero.data.dto.order_status

import com.google.gson.annotations.SerializedName

data class PaymentOptionsFieldDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)

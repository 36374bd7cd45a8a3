/*
 * Customer section of a fill request; every field except originId defaults to null.
 */
package com.cymero.modules.checkout.data.dto.fill

data class CustomerRequestDto(
    val kfcId: String? = null,
    val originId: Int?,
    val email: String? = null,
    val phone: String? = null,
    val language: String? = null,
    val allowGeo: Boolean? = null,
    val allowPush: Boolean? = null
)

/*
 * Customer details: originId must be given explicitly, even as null; every other field defaults to
 * null.
 */
package com.cymero.data.dto.cart.fill

data class CustomerRequestDto(
        val kfcId: String? = null,
        val originId: Int?,
        val email: String? = null,
        val phone: String? = null,
        val language: String? = null,
        val allowGeo: Boolean? = null,
        val allowPush: Boolean? = null
)

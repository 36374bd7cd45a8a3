/*
 * One payment entry in a fill request; every field may be null.
 */
package com.cymero.modules.checkout.data.dto.fill

data class CartPaymentUpdate(
    val providerId: String?,
    val methodId: String?,
    val amount: Int?
)

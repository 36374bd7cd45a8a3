/*
 * One cart payment entry; provider, method and amount may each be null.
 */
package com.cymero.data.dto.cart.fill

data class CartPaymentUpdate(
        val providerId: String?,
        val methodId: String?,
        val amount: Int?
)

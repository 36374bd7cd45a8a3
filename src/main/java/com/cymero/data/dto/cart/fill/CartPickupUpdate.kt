/*
 * Pickup details: storeId and type are required; comment and deliveryTime may be null.
 */
package com.cymero.data.dto.cart.fill

data class CartPickupUpdate(
        val storeId: String,
        val type: String,
        val customerComment: String?,
        val deliveryTime: String?
)

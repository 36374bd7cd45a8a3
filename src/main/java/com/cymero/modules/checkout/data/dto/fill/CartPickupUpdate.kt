/*
 * Pickup section of a fill request; storeId and type are non-null.
 */
package com.cymero.modules.checkout.data.dto.fill

data class CartPickupUpdate(
    val storeId: String,
    val type: String,
    val customerComment: String?,
    val deliveryTime: String?
)

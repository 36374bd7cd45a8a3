/*
 * Delivery data for a cart: coordinates and details are required, other fields may be null.
 */
package com.cymero.modules.checkout.data.dto.fill

data class CartDeliveryUpdate(
    val address: String?,
    val coordinates: AddressCoordinates,
    val details: AddressDetails,
    val customerComment: String?,
    val deliveryTime: String?
)

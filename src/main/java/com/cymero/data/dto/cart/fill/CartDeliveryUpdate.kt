/*
 * Bundles delivery address, required coordinates and details, optional comment and time.
 */
package com.cymero.data.dto.cart.fill

data class CartDeliveryUpdate(
    val address: String?,
    val coordinates: AddressCoordinates,
    val details: AddressDetails,
    val customerComment: String?,
    val deliveryTime: String?
)

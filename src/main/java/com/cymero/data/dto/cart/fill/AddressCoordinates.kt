/*
 * Holds one point's latitude and longitude, used as delivery address coordinates.
 */
package com.cymero.data.dto.cart.fill

data class AddressCoordinates(
    val latitude: Double,
    val longitude: Double
)

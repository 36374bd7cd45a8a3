/*
 * Latitude and longitude of a cart's delivery address, as doubles.
 */
package com.cymero.modules.checkout.data.dto.fill

data class AddressCoordinates(
    val latitude: Double,
    val longitude: Double
)

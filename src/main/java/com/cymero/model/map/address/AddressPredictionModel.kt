/*
 * Holds one address suggestion: a full string for geocoding plus display title and subtitle.
 */
package com.cymero.model.map.address

data class AddressPredictionModel(
    val fullAddressForGeo: String,
    val title: String,
    val subtitle: String
)

/*
 * Plain value holding one address suggestion: full text, street and city.
 */
package com.cymero.domain.models.addresses

data class AddressPredictionModel(
    val fullAddress: String,
    val street: String,
    val city: String
)

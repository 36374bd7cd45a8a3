/*
 * Holds an address split into full address, street and region strings.
 */
package com.cymero.domain.models.checkout.delivery

data class PredictionsAddress(
        val address: String,
        val street: String,
        val region: String
)

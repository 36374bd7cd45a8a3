/*
 * Immutable value holding apartment-level delivery details and a customer comment as strings.
 */
package com.cymero.modules.checkout.domain.models

data class DeliveryAddress(
    val entrance: String,
    val floor: String,
    val flatNumber: String,
    val customerComment: String
)

/*
 * Holds flat-level delivery details and the customer's note, while street-level parts sit in
 * LogisticsModel.
 */
package com.cymero.model.cart

data class DeliveryAddress(
    val entrance: String,
    val floor: String,
    val flatNumber: String,
    val customerComment: String
)

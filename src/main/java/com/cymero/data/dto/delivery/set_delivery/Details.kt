/*
 * Flat, entrance, intercom and floor for a delivery, each a required string.
 */
package com.cymero.data.dto.delivery.set_delivery

data class Details(
    val flatNumber: String,
    val entrance: String,
    val intercom: String,
    val floor: String
)

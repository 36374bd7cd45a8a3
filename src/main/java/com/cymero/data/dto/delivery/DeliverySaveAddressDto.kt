/*
 * Holds the address fields to save, each a required non-null string.
 */
package com.cymero.data.dto.delivery

data class DeliverySaveAddressDto(
    val street: String,
    val house: String,
    val addressName: String,
    val flat: String,
    val porch: String,
    val floor: String,
    val intercom: String,
    val customerComment: String
)

/*
 * Optional door-level address parts; each may be null when not given.
 */
package com.cymero.data.dto.cart.fill

data class AddressDetails(
    val flatNumber: String?,
    val entrance: String?,
    val intercom: String?,
    val floor: String?
)

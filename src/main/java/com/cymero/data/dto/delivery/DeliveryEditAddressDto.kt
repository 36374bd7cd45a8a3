/*
 * Pairs an existing address id with the replacement address fields.
 */
package com.cymero.data.dto.delivery

data class DeliveryEditAddressDto(
    val addressId: String,
    val deliverySaveAddressDto: DeliverySaveAddressDto
)

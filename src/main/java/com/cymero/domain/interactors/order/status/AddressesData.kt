/*
 * Groups store and delivery address fields with the customer comment; every field is a required
 * string.
 */
package com.cymero.domain.interactors.order.status

data class AddressesData(
    val storeName: String,
    val storeAddress: String,
    val customerComment: String,
    val deliveryAddress: String,
    val deliveryPorch: String,
    val deliveryFloor: String,
    val deliveryFlat: String
)

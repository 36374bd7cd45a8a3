/*
 * Groups store name and address, customer comment and delivery address parts as non-null strings.
 */
package com.cymero.modules.order_status.domain.interactors

data class AddressesData(
    val storeName: String,
    val storeAddress: String,
    val customerComment: String,
    val deliveryAddress: String,
    val deliveryPorch: String,
    val deliveryFloor: String,
    val deliveryFlat: String,
)

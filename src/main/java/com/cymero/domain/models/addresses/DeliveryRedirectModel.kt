/*
 * Holds two redirect URL strings for an address, each left empty unless one is supplied.
 */
package com.cymero.domain.models.addresses

data class DeliveryRedirectModel(
    val deliveryClubRedirectUrl: String = "",
    val yandexEdaRedirectUrl: String = ""
)

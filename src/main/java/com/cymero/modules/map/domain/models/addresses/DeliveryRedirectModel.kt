/*
 * Holds two redirect URL strings; each defaults to an empty string.
 */
package com.cymero.modules.map.domain.models.addresses

data class DeliveryRedirectModel(
    val deliveryClubRedirectUrl: String = "",
    val yandexEdaRedirectUrl: String = ""
)

/*
 * Holds three delivery redirect URLs, each defaulting to an empty string.
 */
package com.cymero.modules.map.domain

data class DeliveryRedirectModel(
    val deliveryClubRedirectUrl: String = "",
    val yandexEdaRedirectUrl: String = "",
    val sbermarketRedirectUrl: String = ""
)

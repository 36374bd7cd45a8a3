package com.cymero.modules.checkout.data.dto.fill

// Детали адреса
data class AddressDetails(
    val flatNumber: String?,
    val entrance: String?,
    val intercom: String?,
    val floor: String?
)

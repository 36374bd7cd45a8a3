package com.cymero.domain.models.addresses

/**
 * Данные, вводимые в поля
 * */
data class AddressInputData(
    val addressFlat: String = "",
    val addressPorch: String = "",
    val addressFloor: String = "",
    val addressIntercom: String = "",
    val addressComment: String = ""
)

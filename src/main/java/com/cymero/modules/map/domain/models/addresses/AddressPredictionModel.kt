package com.cymero.modules.map.domain.models.addresses

/** Модель подсказки при вводе адреса */
data class AddressPredictionModel (
    val fullAddress: String,
    val street: String,
    val city: String
)

package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Данные по логистике
 */
data class Logistics(
    @SerializedName("details") val details: Details?, // Детальное описание доставки
    @SerializedName("coordinates") val coordinates: Coordinates?,
    @SerializedName("address") val address: String?, // Строковое представление адреса доставки
    @SerializedName("components") val components: Components?,
    @SerializedName("store") val store: Store?,
    @SerializedName("status") val status: Status?,
    @SerializedName("conditions") val conditions: LogisticConditions? // Условия логистики
)

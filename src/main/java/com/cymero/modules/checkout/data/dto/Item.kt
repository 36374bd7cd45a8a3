package com.cymero.modules.checkout.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Элемент корзины
 */
data class Item(
    @SerializedName("discountAmount") val discountAmount: Int?,  // Скидка, применяемая к продукту
    @SerializedName("inactive") val inactive: Boolean?,  //Состояние продукта
    @SerializedName("inactiveCode") val inactiveCode: String?,  //код исключения
    @SerializedName("inactiveReason") val inactiveReason: String?,  // Причина неактивного состояния
    @SerializedName("itemId") val itemId: Int?,  // Идентификатор позиции в корзине
    @SerializedName("modifiers") val modifiers: List<Modifiers>?,  // Детали модификаторов товара
    @SerializedName("originalAmount") val originalAmount: Int?,  //Цена
    @SerializedName("price") val price: Price?,
    @SerializedName("product") val product: Product?,  // Детали продукта
    @SerializedName("productId") val productId: Int?,  // Идентификатор товара
    @SerializedName("productType") val productType: String?,  // Тип продукта
    @SerializedName("quantity") val quantity: Int?,  // Количество единиц данного продукта в позиции
    @SerializedName("total") val total: Total?,
    @SerializedName("uniqueId") val uniqueId: String?,  // Уникальный идентификатор позиции в корзине
    @SerializedName("unitPrice") val unitPrice: Int?,
    @SerializedName("isDeletable") val isDeletable: Boolean?  //Описание доступна ли такая позиция для удаления
)

/*
 * Holds one cart line: product, title, quantity, price and discount amounts, currency and
 * modifiers. Quantity is the only field that can change after construction.
 */
package com.cymero.domain.models.checkout

data class CartItem(
    val id: String,
    val productId: Int,
    val productType: String = "",
    val title: String = "",
    val price: Int = 0,
    val originalPriceTotal: Int = 0,
    val discountAmount: Int = 0,
    val priceTotal: Int = 0,
    val currency: String = "",
    val inactive: Boolean = false,
    var quantity: Int,
    val isDeletable: Boolean = true,
    val imageSrc: String = "",
    val modifiers: List<ModifierModel>
)

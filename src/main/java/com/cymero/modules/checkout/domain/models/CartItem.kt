/*
 * Holds one cart line as a data class whose only mutable property is quantity; most other
 * properties have defaults.
 */
package com.cymero.modules.checkout.domain.models

import com.cymero.modules.menu.domain.models.Product

/**
 * Because quantity is a var, changing it changes equals and hashCode, so an item used as a hash
 * key can be lost.
 */
data class CartItem(
        val id: String,
        val productId: Int,
        val productType: Product.ProductType,
        val isCoupon: Boolean,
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
        val modifiers: List<ModifierModel>,
        val inactiveReason: String = ""
)

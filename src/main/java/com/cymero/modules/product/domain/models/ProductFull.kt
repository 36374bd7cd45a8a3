/*
 * Gathers one product's full data into a single immutable value: translated texts, integer price
 * and old price with a currency code, ingredients, attributes, modifiers and an optional cart
 * item.
 */
package com.cymero.modules.product.domain.models

import com.cymero.domain.models.Translations
import com.cymero.modules.checkout.domain.models.CartItem
import com.cymero.modules.menu.domain.models.Product

/**
 * Only availableStatus has a default, null, so callers must pass every other field, including
 * nullable ones such as cartItem.
 */
data class ProductFull(
    val productId: Int,
    val type: Product.ProductType,
    val language: String,
    val isCoupon: Boolean,
    val categorySortOrderMap: Map<Int, Int>,
    val variantsId: Int?,
    val variantsSortOrder: Int,
    val title: Translations,
    val shortTitle: Translations,
    val description: Translations,
    val specification: Translations,
    val imageUrl: String,
    val hasDelivery: Boolean,
    val priceAmount: Int,
    val priceCurrency: String,
    val scheduleIcal: String,
    val oldPriceAmount: Int,
    val ingredientList: List<Ingredient>,
    val attributes: ProductAttributes,
    val extraModifierGroup: ExtraModifierGroup?,
    val originalModifierList: List<OriginalModifier>,
    val availableStatus: ProductAvailableStatus? = null,
    val cartItem: CartItem?,
)

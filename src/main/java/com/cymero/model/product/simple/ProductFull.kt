/*
 * Gathers one product's data into a single immutable value: translated texts, price, modifier
 * groups, ingredients, attributes, availability and cart state. As a data class, it gets
 * field-by-field equality and copy(), so an update means copying with new values.
 */
package com.cymero.model.product.simple

import com.cymero.model.Currency
import com.cymero.model.Translations
import com.cymero.model.cart.CartItem
import com.cymero.model.menu.Product
import com.cymero.model.product.simple.modifiers.ComboModifierGroup
import com.cymero.model.product.simple.modifiers.ExtraModifierGroup
import com.cymero.model.product.simple.modifiers.OriginalModifier

/**
 * Equality covers every field, including itemsInCart and cartItem, so two instances differing only
 * in cart count are unequal. Prices are Int amounts with a separate Currency. variantsId,
 * extraModifierGroup, availableStatus and cartItem may be null.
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
    val priceCurrency: Currency,
    val scheduleIcal: String,
    val oldPriceAmount: Int,
    val ingredientList: List<Ingredient>,
    val attributes: ProductAttributes,
    val extraModifierGroup: ExtraModifierGroup?,
    val originalModifierList: List<OriginalModifier>,
    val comboModifierGroupList: List<ComboModifierGroup>,
    val availableStatus: ProductAvailableStatus?,
    val rkeeperCode: String,
    val cartItem: CartItem?,
    val productUpLimit: Int,
    val itemsInCart: Int
)

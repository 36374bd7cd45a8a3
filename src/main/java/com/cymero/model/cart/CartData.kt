/*
 * Pairs a cart model with the current city's name.
 */
package com.cymero.model.cart

data class CartData(
    val cartModel: CartModel,
    val currentCityName: String
)

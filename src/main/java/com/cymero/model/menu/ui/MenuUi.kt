/*
 * Gathers what the menu screen renders: rows for the menu, loyalty and coupon lists, tab items, a
 * category position lookup, cart flags and error state.
 */
package com.cymero.model.menu.ui

import com.cymero.model.cart.CartItem

data class MenuUi(
    val menuRecyclerItemList: List<MenuRecyclerItem>,
    val loyaltyMenuRecyclerItemList: List<MenuRecyclerItem>,
    val menuCouponsRecyclerItemList: List<MenuRecyclerItem>,
    val loyaltyProductInCart: CartItem?,
    val isPromoCodeInCart: Boolean,
    val menuTabItemList: List<CategoryUi>,
    val categoriesPositionMap: Map<Int, CategoryPosition>,
    val menuErrorRes: Int?,
    val showErrorState: Boolean,
    val isCurrentStoreBrandKfc: Boolean
)

/*
 * A product row in the menu list, with price values and formatted price text, cart count and
 * limit, and availability flags such as stop list and schedule.
 */
package com.cymero.model.menu.ui

import com.cymero.model.Currency
import com.cymero.model.menu.Product

/**
 * price and formattedPriceValue are kept as separate Int values, with formattedMenuPrice as text
 * and currency carried alongside them.
 */
data class ProductUi(
    val productId: Int,
    val title: String,
    val type: Product.ProductType,
    val isCoupon: Boolean,
    override val categoryId: Int,
    val categoryTitle: String,
    val imageUrl: String,
    val price: Int,
    val formattedPriceValue: Int,
    val formattedMenuPrice: String,
    val itemsInCart: Int,
    val upLimit: Int,
    val hasVariants: Boolean,
    val hasModifiers: Boolean,
    val isInStopList: Boolean,
    val bannedBySchedule: Boolean,
    val isComboWithUnavailableGroup: Boolean,
    val isLastInCategory: Boolean,
    val cityHasOrderAbility: Boolean,
    val currency: Currency,
    val isIncreasedLoyaltyPoints: Boolean,
    val increasedPointsAmount: Int,
    val isPromoProduct: Boolean
) : MenuRecyclerItem() {

    /**
     * Returns productId, which can equal a category's id, so getItemType is what tells product
     * rows from category rows.
     */
    override fun getItemId(): Int {
        return productId
    }

    override fun getItemType(): MenuRecyclerItemType {
        return MenuRecyclerItemType.PRODUCT
    }
}

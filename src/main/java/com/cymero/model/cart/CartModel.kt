/*
 * Holds the full state of one cart: delivery and pickup details, items, prices, discount, payment,
 * logistics and customer contact. Its derived getters recompute from menuList and total on each
 * access, so a copy() with new items stays consistent.
 */
package com.cymero.model.cart

import com.cymero.model.Currency
import com.cymero.model.cart.discount.DiscountModel

data class CartModel(
    val cartId: Long,
    val deliveryAddress: DeliveryAddress,
    val deliveryTime: String,
    val isNowIntervalSelected: Boolean,
    val currentStoreId: String,
    val restaurant: String,
    val restaurantAddress: String,
    val isDelivery: Boolean,
    val menuList: List<CartItem>,
    val sum: Int,
    val discountModel: DiscountModel,
    val total: Int,
    val activeAmount: Int,
    val currency: Currency,
    val cartKfcCityId: String,
    val errorCodeString: String,
    val recommendedItems: List<RecommendedItemsModel>,
    val isDriveAvailable: Boolean,
    val isDriveThru: Boolean,
    val takeawayType: String,
    val serviceType: String,
    val deliveryInactiveModel: DeliveryInactiveModel,
    val logisticsModel: LogisticsModel,
    val paymentModel: CurrentPaymentModel,
    val cartCustomerKfcId: String,
    val cartCustomerLanguage: String,
    val cartCustomerEmail: String,
    val cartCustomerPhone: String,
    val loyaltySpentBonus: Int,
    val loyaltyEarnedBonus: Int
) {
    val countUnavailableItems: Int
        get() = menuList.count { it.inactive.not() }
    val hasAvailableItems: Boolean
        get() = menuList.any { it.inactive }
    /**
     * Always returns total unchanged, so both names give the same value.
     */
    val totalPrice: Int
        get() = total

    /**
     * Sums quantities, not entries: items with quantities 2 and 3 give 5, and an empty menuList
     * gives 0.
     */
    fun getProductsCount(): Int = menuList.sumOf { it.quantity }
}

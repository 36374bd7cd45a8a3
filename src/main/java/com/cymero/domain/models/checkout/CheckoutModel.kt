/*
 * Bundles what a checkout needs about one cart: delivery or pickup details, its items, integer
 * money amounts, discount, logistics, payment choice and customer contact fields, all in one
 * immutable data class.
 */
package com.cymero.domain.models.checkout

import com.cymero.domain.models.checkout.discount.DiscountModel

data class CheckoutModel(
    val cartId: Int,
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
    val currencySymbol: String,
    val cartKfcCityId: String,
    val errorCodeString: String,
    val recommendedItems: List<RecommendedItemsModel>,
    val takeawayType: String,
    val serviceType: String,
    val deliveryInactiveModel: DeliveryInactiveModel,
    val logisticsModel: LogisticsModel,
    val paymentModel: CurrentPaymentModel,
    val cartCustomerKfcId: String,
    val cartCustomerLanguage: String,
    val cartCustomerEmail: String,
    val cartCustomerPhone: String,
) {
    /**
     * Counts only the items whose inactive flag is false; for example, flags false, true, false
     * give 2, and an empty menuList gives 0.
     */
    fun getActiveItemsCount() = menuList.filterNot { it.inactive }.size
}

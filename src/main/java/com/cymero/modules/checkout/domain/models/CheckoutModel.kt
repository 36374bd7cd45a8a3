/*
 * Groups, as one immutable value, the cart's delivery, store, item, pricing, discount, logistics,
 * payment and customer fields for checkout. The only logic is a derived count of active cart
 * items, read from menuList on each access.
 */
package com.cymero.modules.checkout.domain.models

import com.cymero.modules.checkout.domain.models.discount.DiscountModel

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
    val billingEmail: String
) {
    /**
     * Recomputed on every read by counting the items whose inactive flag is false. For example,
     * three items with one inactive gives 2, and an empty menuList gives 0.
     */
    val activeItemsCount: Int
        get() = menuList.filter { !it.inactive }.size
}

/*
 * Describes one menu item: ids and type, per-category sort orders, optional variants, text and
 * image, delivery and click-and-collect flags, integer price and old price with a Currency,
 * schedule text, limits, and a quantity defaulting to 1.
 */
package com.cymero.model.menu

import com.cymero.model.Currency

data class Product(
        val productId: Int,
        val type: Product.ProductType,
        val isCoupon: Boolean,
        val categorySortOrderMap: Map<Int, Int>,
        val variantsId: Int?,
        val variants: ProductVariants?,
        val title: String,
        val shortTitle: String,
        val description: String,
        val imageUrl: String,
        val hasDelivery: Boolean,
        val hasClickAndCollect: Boolean,
        val priceAmount: Int,
        val priceCurrency: Currency,
        val scheduleIcal: String,
        val hasModifiers: Boolean,
        val oldPriceAmount: Int,
        val isLoyaltyProduct: Boolean,
        val upLimit: Int,
        val quantity: Int = 1
) {
    /**
     * Type tag with a fixed string value, DISH or COMBO.
     */
    enum class ProductType(val value: String) {
        DISH("Dish"),
        COMBO("Combo")
    }
}

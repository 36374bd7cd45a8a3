/*
 * Describes one menu item with type, pricing, delivery flag, schedule and optional variants;
 * variants is the only var field, so it can be filled in after construction.
 */
package com.cymero.modules.menu.domain.models

data class Product(
    val productId: Int,
    val type: ProductType,
    val isCoupon: Boolean,
    val categorySortOrderMap: Map<Int, Int>,
    val variantsId: Int?,
    var variants: ProductVariants?,
    val title: String,
    val shortTitle: String,
    val description: String,
    val imageUrl: String,
    val hasDelivery: Boolean,
    val priceAmount: Int,
    val priceCurrency: String,
    val scheduleIcal: String,
    val hasModifiers: Boolean,
    val oldPriceAmount: Int
) {
    /**
     * Each constant carries a separate capitalised string value that differs in case from its
     * name.
     */
    enum class ProductType(val value: String) {
        DISH("Dish"),
        COMBO("Combo")
    }
}

/*
 * Room row for the cart_item table, holding one line of a checkout's cart with its price figures,
 * quantity and image.
 */
package com.cymero.data.room.order_status.cart_item

import androidx.room.Entity
import androidx.room.ColumnInfo

@Entity(
    tableName = "cart_item",
    primaryKeys = ["id", "checkout_id"]
)
/**
 * The key pairs id with checkout_id, so the same item id may appear under several checkouts;
 * property names such as price and originalPriceTotal differ from the column names that raw
 * queries must use.
 */
data class OrderCartItemEntity(
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "product_id") val productId: Int,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "is_coupon") val isCoupon: Boolean,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "price_amount") val price: Int,
    @ColumnInfo(name = "price_total") val priceTotal: Int,
    @ColumnInfo(name = "price_currency") val priceCurrency: String,
    @ColumnInfo(name = "price_original") val originalPriceTotal: Int,
    @ColumnInfo(name = "price_discount") val discountAmount: Int,
    @ColumnInfo(name = "quantity") val quantity: Int,
    @ColumnInfo(name = "image_src") val imageSrc: String,
    @ColumnInfo(name = "checkout_id") val checkoutId: String
) {
    companion object
}

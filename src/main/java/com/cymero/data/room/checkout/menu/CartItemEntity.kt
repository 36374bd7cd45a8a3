/*
 * Room entity for one row of the cart_item_entity table, with id as its primary key. Each
 * constructor property maps to a column named by a companion constant, so hand-written queries can
 * use the same strings the schema uses.
 */
package com.cymero.data.room.checkout.menu

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table name comes from the companion constant, so the entity and any query that uses
 * TABLE_NAME always agree.
 */
@Entity(tableName = CartItemEntity.TABLE_NAME)
data class CartItemEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    var id: String,
    @ColumnInfo(name = COLUMN_CART_ID)
    var cartId: String,
    @ColumnInfo(name = PRODUCT_ID)
    var productId: Int,
    @ColumnInfo(name = COLUMN_TYPE)
    var type: String,
    @ColumnInfo(name = COLUMN_IS_COUPON)
    var isCoupon: Boolean,
    @ColumnInfo(name = COLUMN_TITLE)
    var title: String,
    @ColumnInfo(name = COLUMN_PRICE)
    var price: Int,
    @ColumnInfo(name = COLUMN_PRICE_TOTAL)
    var priceTotal: Int,
    @ColumnInfo(name = COLUMN_PRICE_CURRENCY)
    var priceCurrency: String,
    @ColumnInfo(name = COLUMN_ORIGINAL_PRICE_TOTAL)
    var originalPriceTotal: Int,
    @ColumnInfo(name = COLUMN_PRICE_DISCOUNT)
    var discountAmount: Int,
    @ColumnInfo(name = COLUMN_QUANTITY)
    var quantity: Int,
    @ColumnInfo(name = COLUMN_IS_DELETABLE)
    var isDeletable: Boolean,
    @ColumnInfo(name = COLUMN_IMAGE_SRC)
    var imageSrc: String,
    @ColumnInfo(name = COLUMN_INACTIVE)
    var inactive: Boolean,
    @ColumnInfo(name = COLUMN_INACTIVE_CODE)
    var inactiveCode: String,
    @ColumnInfo(name = COLUMN_INACTIVE_REASON)
    var inactiveReason: String,
    @ColumnInfo(name = COLUMN_RECOMMENDATION_IDS)
    var recommendationIds: String
) {
    /**
     * These are const vals because annotation arguments must be compile-time constants. Changing
     * any value changes the schema Room expects.
     */
    companion object {
        const val TABLE_NAME = "cart_item_entity"

        const val COLUMN_ID = "id"
        const val COLUMN_CART_ID = "cart_id"
        const val COLUMN_TYPE = "type"
        const val COLUMN_IS_COUPON = "is_coupon"
        const val COLUMN_TITLE = "title"
        /**
         * This constant lacks the COLUMN_ prefix but still names the column behind productId.
         */
        const val PRODUCT_ID = "product_id"
        const val COLUMN_PRICE = "price"
        const val COLUMN_PRICE_TOTAL = "price_total"
        const val COLUMN_PRICE_CURRENCY = "price_currency"
        /**
         * The originalPriceTotal property is stored under price_original, so queries must use this
         * name.
         */
        const val COLUMN_ORIGINAL_PRICE_TOTAL = "price_original"
        const val COLUMN_PRICE_DISCOUNT = "price_discount"
        const val COLUMN_QUANTITY = "quantity"
        /**
         * Some column names here are camelCase rather than snake_case, so queries must match each
         * string exactly.
         */
        const val COLUMN_IS_DELETABLE = "isDeletable"
        const val COLUMN_IMAGE_SRC = "image_src"
        const val COLUMN_INACTIVE = "inactive"
        const val COLUMN_INACTIVE_CODE = "inactiveCode"
        const val COLUMN_INACTIVE_REASON = "inactiveReason"
        /**
         * recommendationIds is kept as one plain String column, so Room needs no type converter
         * for it.
         */
        const val COLUMN_RECOMMENDATION_IDS = "recommendation_ids"
    }
}

/*
 * Each row belongs to a cart_entity row through cart_id, so deleting that cart also deletes its
 * items by cascade. id is the primary key. bonus_points and promo_product default to 0 in the
 * schema for rows inserted without them. Room stores the Boolean fields as integers, 1 for true
 * and 0 for false. The companion constants name the table and columns so the annotations and other
 * code share one spelling.
 */
package com.cymero.data.room.cart.menu

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.cymero.data.room.cart.CartEntity

/**
 * One line of the cart, stored in cart_item_entity. The constructor follows the table's column
 * order, which the DAO reads by position.
 */
@Entity(
    tableName = CartItemEntity.CART_ITEM_ENTITY,
    foreignKeys = [ForeignKey(
        entity = CartEntity::class,
        parentColumns = ["cart_id"],
        childColumns = [CartItemEntity.COLUMN_CART_ITEM_PARENT_ID],
        onDelete = ForeignKey.CASCADE
    )]
)
data class CartItemEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_CART_ITEM_ID)
    var id: String,
    @ColumnInfo(name = COLUMN_CART_ITEM_PARENT_ID)
    var cartId: String,
    @ColumnInfo(name = "product_id")
    var productId: Int,
    @ColumnInfo(name = "type")
    var productType: String,
    @ColumnInfo(name = "is_coupon")
    var isVisible: Boolean,
    @ColumnInfo(name = "title")
    var title: String,
    @ColumnInfo(name = "price")
    var priceAmount: Int,
    @ColumnInfo(name = "price_total")
    var totalAmount: Int,
    @ColumnInfo(name = "price_currency")
    var currencyCode: String,
    @ColumnInfo(name = "price_original")
    var originalAmount: Int,
    @ColumnInfo(name = "price_discount")
    var discountAmount: Int,
    @ColumnInfo(name = "unit_price")
    var unitPrice: Int,
    @ColumnInfo(name = "quantity")
    var quantity: Int,
    @ColumnInfo(name = "isDeletable")
    var isDeletable: Boolean,
    @ColumnInfo(name = "image_src")
    var image: String,
    @ColumnInfo(name = "inactive")
    var isLocked: Boolean,
    @ColumnInfo(name = "inactiveCode")
    var inactiveCode: String,
    @ColumnInfo(name = "inactiveReason")
    var inactiveReason: String,
    @ColumnInfo(name = "recommendation_ids")
    var recommended: String,
    @ColumnInfo(name = "bonus_points", defaultValue = "0")
    var bonusPoints: Boolean,
    @ColumnInfo(name = "promo_product", defaultValue = "0")
    var isPromo: Boolean
) {
    // Compile-time constants, so the @Entity and @ColumnInfo annotations above can use them.
    companion object {
        const val CART_ITEM_ENTITY = "cart_item_entity"
        const val COLUMN_CART_ITEM_ID = "id"
        const val COLUMN_CART_ITEM_PARENT_ID = "cart_id"
        /**
         * Holds the product_id column name under its own constant.
         */
        const val UNIQUE_KEY = "product_id"
    }
}

/*
 * Room row for one recommended product tied to a cart by cartId; productId is the key, so one
 * product keeps one row.
 */
package com.cymero.data.room.cart.recommended

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecommendedItemsEntity(
    @PrimaryKey @ColumnInfo val productId: Int,
    @ColumnInfo val productType: String,
    @ColumnInfo val isCoupon: Boolean,
    @ColumnInfo val cartId: String,
    @ColumnInfo val amount: Int,
    @ColumnInfo val image: String,
    @ColumnInfo val currency: String,
    @ColumnInfo val title: String
) {
    /**
     * Constants for a table name and a cart id column; the annotations above set no names, so Room
     * uses the class and property names.
     */
    companion object {
        const val RECOMMENDED_ITEMS = "recommended_products"
        const val COLUMN_RECOMMENDED_PARENT_ID = "cart_id"
    }
}

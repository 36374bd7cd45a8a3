/*
 * Keeps each recommended product as a Room row tied to a cart id, with the amount, currency, image
 * and title shown for it and a flag for coupons.
 */
package com.cymero.data.room.checkout.recommended

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/*
* Recommended product
* */
@Entity(tableName = RecommendedItemsEntity.TABLE_NAME)
data class RecommendedItemsEntity(

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_RECOMMENDED_PRODUCT_ID)
    var productId: Int,

    @ColumnInfo(name = COLUMN_RECOMMENDED_PRODUCT_TYPE)
    var productType: String,

    @ColumnInfo(name = COLUMN_IS_COUPON)
    var isCoupon: Boolean,

    @ColumnInfo(name = COLUMN_RECOMMENDED_CART_ID)
    var cartId: String,

    @ColumnInfo(name = COLUMN_RECOMMENDED_AMOUNT)
    var amount: Int,

    @ColumnInfo(name = COLUMN_RECOMMENDED_IMAGE)
    var image: String,

    @ColumnInfo(name = COLUMN_RECOMMENDED_CURRENCY)
    var currency: String,

    @ColumnInfo(name = COLUMN_RECOMMENDED_TITLE)
    var title: String
) {
    companion object {
        const val TABLE_NAME = "recommended_products"

        /**
         * With autoGenerate, Room treats a productId of 0 as unset and assigns a new id on insert.
         */
        const val COLUMN_RECOMMENDED_PRODUCT_ID = "product_id"
        const val COLUMN_RECOMMENDED_PRODUCT_TYPE = "product_type"
        const val COLUMN_IS_COUPON = "is_coupon"
        /**
         * This is a plain column with no foreign key, so Room neither checks nor cascades it
         * against any cart table.
         */
        const val COLUMN_RECOMMENDED_CART_ID = "cart_id"
        const val COLUMN_RECOMMENDED_AMOUNT = "recommended_amount"
        const val COLUMN_RECOMMENDED_IMAGE = "recommended_image"
        const val COLUMN_RECOMMENDED_CURRENCY = "recommended_currency"
        const val COLUMN_RECOMMENDED_TITLE = "recommended_title"
    }
}

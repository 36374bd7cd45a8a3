/*
 * Room row and Gson model for one discount, keyed by its discount_id string. It carries the
 * amount, condition lines, active flag with inactive code, and several display texts. Its table
 * name is defined on BasketEntity.
 */
package com.cymero.data.room.checkout.discount

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.cymero.data.room.checkout.basket.BasketEntity

/**
 * The table name comes from BasketEntity, so changing that constant renames this table too.
 */
@Entity(tableName = BasketEntity.TABLE_NAME_DISCOUNT_ENTITY)
data class DiscountEntity(
    @PrimaryKey
    @SerializedName("discount_id")
    @ColumnInfo(name = COLUMN_DISCOUNT_ID)
    var discountId: String,

    @SerializedName("cart_discount_id")
    @ColumnInfo(name = COLUMN_CART_DISCOUNT_ID)
    var cartDiscountId: Int,

    @SerializedName("discount_amount")
    @ColumnInfo(name = COLUMN_DISCOUNT_AMOUNT)
    var discountAmount: Int,

    @SerializedName("condition")
    @ColumnInfo(name = COLUMN_CONDITION_STRING)
    var conditionString: List<String>,

    @SerializedName("discount_title")
    @ColumnInfo(name = COLUMN_DISCOUNT_TITLE)
    var discountTitle: String,

    @SerializedName("is_active")
    @ColumnInfo(name = COLUMN_IS_ACTIVE)
    var isActive: Boolean,

    @SerializedName("inactive_code")
    @ColumnInfo(name = COLUMN_INACTIVE_CODE)
    var inactiveCode: String,

    @SerializedName("discount_description")
    @ColumnInfo(name = COLUMN_DISCOUNT_DESCRIPTION)
    var discountDescription: String,

    @SerializedName("discount_feed_description")
    @ColumnInfo(name = COLUMN_DISCOUNT_FEED_DESCRIPTION)
    var discountFeedDescription: String,

    @SerializedName("promo_code_title")
    @ColumnInfo(name = COLUMN_PROMO_CODE_TITLE)
    var promoCodeTitle: String
) {

    /**
     * These column names are the Kotlin property names in camelCase, unlike the snake_case JSON
     * keys, so the SQL columns and the JSON fields differ.
     */
    companion object {
        const val COLUMN_DISCOUNT_ID = "discountId"
        const val COLUMN_CART_DISCOUNT_ID = "cartDiscountId"
        const val COLUMN_DISCOUNT_AMOUNT = "discountAmount"
        /**
         * This column holds a List<String>, which Room can store only through a TypeConverter
         * registered on the database.
         */
        const val COLUMN_CONDITION_STRING = "conditionString"
        const val COLUMN_DISCOUNT_TITLE = "discountTitle"
        const val COLUMN_IS_ACTIVE = "isActive"
        const val COLUMN_INACTIVE_CODE = "inactiveCode"
        const val COLUMN_DISCOUNT_FEED_DESCRIPTION = "discountFeedDescription"
        const val COLUMN_DISCOUNT_DESCRIPTION = "discountDescription"
        const val COLUMN_PROMO_CODE_TITLE = "promoCodeTitle"
    }
}

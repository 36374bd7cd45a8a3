/*
 * Room entity for one stored promo code row, keyed by promoCodeId. The companion constants name
 * the table and columns, and these names must match the literal names used in the DAO's SQL.
 */
package com.cymero.modules.user_promocodes.data.room.user_promo_code

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = UserPromoCodeEntity.TABLE_NAME
)
data class UserPromoCodeEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_PROMO_CODE_ID)
    val promoCodeId: String,
    @ColumnInfo(name = COLUMN_PROMO_CODE_PROMO)
    val promoCodePromo: String,
    @ColumnInfo(name = COLUMN_PROMO_CODE_EXPIRATION_DATE)
    val promoCodeExpirationDate: String,
) {
    companion object {
        const val TABLE_NAME = "user_promo_codes"
        const val COLUMN_PROMO_CODE_ID = "promo_code_id"
        const val COLUMN_PROMO_CODE_PROMO = "promo_code_promo"
        const val COLUMN_PROMO_CODE_EXPIRATION_DATE = "promo_code_expiration_date"
    }
}

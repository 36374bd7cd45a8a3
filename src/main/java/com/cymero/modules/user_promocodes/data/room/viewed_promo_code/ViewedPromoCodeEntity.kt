/*
 * Room entity for the viewed_promo_codes table that stores only promo code ids; the id is the
 * primary key, so each code has at most one row.
 */
package com.cymero.modules.user_promocodes.data.room.viewed_promo_code

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ViewedPromoCodeEntity.TABLE_NAME)
data class ViewedPromoCodeEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_PROMO_CODE_ID)
    val promoCodeId: String
) {
    companion object {
        const val TABLE_NAME = "viewed_promo_codes"
        const val COLUMN_PROMO_CODE_ID = "promo_code_id"
    }
}

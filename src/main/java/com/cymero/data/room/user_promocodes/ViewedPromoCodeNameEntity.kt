/*
 * Records one promo code that has been viewed, with its deadline stored as text. The name is the
 * primary key, so each code appears at most once.
 */
package com.cymero.data.room.user_promocodes

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "viewed_promo_codes_table")
data class ViewedPromoCodeNameEntity(
    @PrimaryKey
    @ColumnInfo(name = "viewed_promo_code_name")
    val promoCodeName: String,

    @ColumnInfo(name = "viewed_promo_code_deadline")
    val promoCodeDeadline: String
) {
    companion object
}

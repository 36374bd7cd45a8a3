package com.cymero.data.room.user_promocodes

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A promo code name the user has already seen. The deadline is kept as a raw string.
 */
@Entity
data class ViewedPromoCodeNameEntity(
    @PrimaryKey
    @ColumnInfo
    val promoCodeName: String,

    @ColumnInfo
    val promoCodeDeadline: String
) {
    companion object
}

package com.cymero.data.room.user_promocodes

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A promo code name the user has already seen. The deadline is kept as a raw string.
 */
@Entity
data class ViewedPromoCodeNameEntity(
    @ColumnInfo
    val promoCodeName: String,

    @ColumnInfo
    val promoCodeDeadline: String
) {
    companion object
}

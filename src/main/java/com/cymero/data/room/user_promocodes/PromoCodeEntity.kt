package com.cymero.data.room.user_promocodes

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * title and description are maps, so Room needs a type converter to store them. Dates are kept as
 * raw strings.
 */
@Entity
data class PromoCodeEntity(

    @ColumnInfo
    val promoCodeName: String,

    @ColumnInfo
    val customerId: String,

    @ColumnInfo
    val conditionId: String,

    @ColumnInfo
    val title: Map<String, String>,

    @ColumnInfo
    val description: Map<String, String>,

    @ColumnInfo
    val startDate: String,

    @ColumnInfo
    val endDate: String,

    @ColumnInfo
    val imagePath: String,

    @ColumnInfo
    val type: String

) {
    companion object
}

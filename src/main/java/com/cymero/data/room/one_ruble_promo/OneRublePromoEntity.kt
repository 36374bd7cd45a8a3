package com.cymero.data.room.one_ruble_promo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room needs a primary key for an entity; promoId serves as it.
 */
@Entity
data class OneRublePromoEntity(
        @PrimaryKey @ColumnInfo val promoId: String,
        @ColumnInfo val name: String,
        @ColumnInfo val type: String,
        @ColumnInfo val state: String,
        @ColumnInfo val title: String,
        @ColumnInfo val description: String,
        @ColumnInfo val shortDescription: String,
        @ColumnInfo val maxValue: Int,
        @ColumnInfo val startDate: String,
        @ColumnInfo val endDate: String,
        @ColumnInfo val imageMini: String,
        @ColumnInfo val imageFull: String,
        @ColumnInfo val imageBonus: String,
        @ColumnInfo val serviceType: String,
        @ColumnInfo val condition: String
) {
    /**
     * Empty companion lets extension functions be attached to the type.
     */
    companion object
}

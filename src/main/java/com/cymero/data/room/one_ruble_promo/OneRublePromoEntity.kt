/*
 * Defines the Room row for one promo in one_ruble_promo_table, where every field is a non-null
 * string except the integer maxValue. Each property maps to an explicitly named column, and SQL in
 * OneRublePromoDao must use these column names, not the property names; for example, imageMini is
 * stored in one_ruble_promo_image_active. Because promoId is the key, inserting a promo whose id
 * is already stored replaces that row under the DAO's REPLACE strategy.
 */
package com.cymero.data.room.one_ruble_promo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room needs a primary key for an entity; promoId serves as it.
 */
@Entity(tableName = "one_ruble_promo_table")
data class OneRublePromoEntity(
        @PrimaryKey @ColumnInfo(name = "one_ruble_promo_id") val promoId: String,
        @ColumnInfo(name = "one_ruble_promo_name") val name: String,
        @ColumnInfo(name = "one_ruble_promo_type") val type: String,
        @ColumnInfo(name = "one_ruble_promo_state") val state: String,
        @ColumnInfo(name = "one_ruble_promo_title") val title: String,
        @ColumnInfo(name = "one_ruble_promo_description") val description: String,
        @ColumnInfo(name = "one_ruble_short_description") val shortDescription: String,
        @ColumnInfo(name = "one_ruble_promo_max_value") val maxValue: Int,
        @ColumnInfo(name = "one_ruble_promo_start_date") val startDate: String,
        @ColumnInfo(name = "one_ruble_promo_end_date") val endDate: String,
        @ColumnInfo(name = "one_ruble_promo_image_active") val imageMini: String,
        @ColumnInfo(name = "one_ruble_promo_image_inactive") val imageFull: String,
        @ColumnInfo(name = "one_ruble_promo_image_bonus") val imageBonus: String,
        @ColumnInfo(name = "one_ruble_promo_service_type") val serviceType: String,
        @ColumnInfo(name = "one_ruble_promo_condition") val condition: String
) {
    companion object
}

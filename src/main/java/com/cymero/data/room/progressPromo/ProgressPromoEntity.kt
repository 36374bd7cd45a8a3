package com.cymero.data.room.progressPromo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * promoId is the primary key. Dates, state and URLs stay plain strings with no converter, so
 * nothing here checks their format or that progressValue stays within maxValue.
 */
@Entity(tableName = "progress_promo")
data class ProgressPromoEntity(
    @PrimaryKey @ColumnInfo("promo_id") val promoId: String,
    @ColumnInfo val name: String,
    @ColumnInfo val title: String,
    @ColumnInfo val description: String,
    @ColumnInfo("short_description") val shortDescription: String,
    @ColumnInfo("blocked_description") val blockedDescription: String,
    @ColumnInfo("max_value") val maxValue: Int,
    @ColumnInfo("progress_value") val progressValue: Int,
    @ColumnInfo("start_date") val startDate: String,
    @ColumnInfo("end_date") val endDate: String,
    @ColumnInfo("rules_url") val rulesUrl: String,
    @ColumnInfo("image_active") val imageActive: String,
    @ColumnInfo("image_inactive") val imageInactive: String,
    @ColumnInfo("image_bonus") val imageBonus: String,
    @ColumnInfo val state: String
) {
    companion object
}

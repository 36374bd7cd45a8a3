/*
 * Holds one progress_promo_table row per promotion, keyed by promoId, as read and replaced by
 * ProgressPromoDao. Each row keeps a promotion's texts, image references, rules link, dates and
 * state, plus a progress value measured against a maximum. Dates, state and images are plain
 * strings, so the table checks none of their formats.
 */
package com.cymero.data.room.progressPromo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every column name is given explicitly, so renaming a Kotlin property leaves the stored schema
 * unchanged.
 */
@Entity(tableName = "progress_promo_table")
data class ProgressPromoEntity(
    @PrimaryKey @ColumnInfo("progress_promo_id") val promoId: String,
    @ColumnInfo("progress_promo_name") val name: String,
    @ColumnInfo("progress_promo_title") val title: String,
    @ColumnInfo("progress_promo_description") val description: String,
    @ColumnInfo("progress_promo_short_description") val shortDescription: String,
    @ColumnInfo("progress_promo_blocked_description") val blockedDescription: String,
    @ColumnInfo("progress_promo_max_value") val maxValue: Int,
    @ColumnInfo("progress_promo_progress_value") val progressValue: Int,
    @ColumnInfo("progress_promo_start_date") val startDate: String,
    @ColumnInfo("progress_promo_end_date") val endDate: String,
    @ColumnInfo("progress_promo_rules_url") val rulesUrl: String,
    @ColumnInfo("progress_promo_image_active") val imageActive: String,
    @ColumnInfo("progress_promo_image_inactive") val imageInactive: String,
    @ColumnInfo("progress_promo_image_bonus") val imageBonus: String,
    @ColumnInfo("progress_promo_state") val state: String
) {
    companion object
}

/*
 * Describes one row of promo_code_table, holding a promo code's name, customer, condition, dates,
 * image path and type. Every column name carries a promo_code_ prefix. title and description are
 * maps from string keys to string values, not single strings.
 */
package com.cymero.data.room.user_promocodes

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "promo_code_table")
data class PromoCodeEntity(

    @ColumnInfo(name = "promo_code_name")
    val promoCodeName: String,

    @ColumnInfo(name = "promo_code_customer_id")
    val customerId: String,

    @ColumnInfo(name = "promo_code_condition_id")
    val conditionId: String,

    @ColumnInfo(name = "promo_code_title")
    val title: Map<String, String>,

    @ColumnInfo(name = "promo_code_description")
    val description: Map<String, String>,

    @ColumnInfo(name = "promo_code_start_date")
    val startDate: String,

    @ColumnInfo(name = "promo_code_end_date")
    val endDate: String,

    @ColumnInfo(name = "promo_code_image_path")
    val imagePath: String,

    @ColumnInfo(name = "promo_code_type")
    val type: String

) {
    /**
     * Empty companion, kept as a receiver for extension functions.
     */
    companion object
}

/*
 * Room row for one selectable delivery interval, holding the time as UTC and local strings, the
 * text to show and the now flag.
 */
package com.cymero.data.room.cart.delivery_intervals

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "time_select_interval_table")
data class TimeSelectIntervalEntity(
    @ColumnInfo(name = "deliveryTimeUtc")
    val deliveryTimeUtc: String,
    @ColumnInfo(name = "deliveryTimeLocal")
    val deliveryTimeLocal: String,
    @ColumnInfo(name = "timeToShow")
    val timeToShow: String,
    @ColumnInfo(name = "now")
    val now: Boolean
) {
    companion object
}

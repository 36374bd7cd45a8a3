/*
 * Room row and Gson model for one selectable delivery time, holding its UTC, local and display
 * strings.
 */
package com.cymero.data.room.checkout.delivery_intervals

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The UTC string is the primary key, so two intervals with equal UTC values collapse into one row.
 */
@Entity(tableName = TimeSelectIntervalEntity.TABLE_NAME)
data class TimeSelectIntervalEntity(

    @PrimaryKey
    @SerializedName("delivery_time_utc")
    @ColumnInfo(name = COLUMN_DELIVERY_TIME_UTC)
    var deliveryTimeUtc: String,

    @SerializedName("delivery_time_local")
    @ColumnInfo(name = COLUMN_DELIVERY_TIME_LOCAL)
    var deliveryTimeLocal: String,

    @SerializedName("time_to_show")
    @ColumnInfo(name = COLUMN_TIME_TO_SHOW)
    var timeToShow: String

) {

    /**
     * TABLE_NAME must stay equal to the table name written literally in the DAO queries.
     */
    companion object {
        const val TABLE_NAME = "time_select_interval_entity"
        const val COLUMN_DELIVERY_TIME_UTC = "delivery_time_utc"
        const val COLUMN_DELIVERY_TIME_LOCAL = "delivery_time_local"
        const val COLUMN_TIME_TO_SHOW = "time_to_show"
    }

}

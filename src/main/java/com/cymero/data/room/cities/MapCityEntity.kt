package com.cymero.data.room.cities

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Keyed in queries by kfcCityId, not cityId. The title is kept in three separate variants.
 */
@Entity(primaryKeys = ["kfcCityId"])
data class MapCityEntity(
    @ColumnInfo val kfcCityId: String,
    @ColumnInfo val cityId: String,
    @ColumnInfo val country: String,
    @ColumnInfo val cityTitle: String,
    @ColumnInfo val cityTitleRu: String,
    @ColumnInfo val cityTitleEng: String,
    @ColumnInfo val timeZone: String,
    @ColumnInfo val defaultStoreId: String,
    @ColumnInfo val deliveryUrlMobile: String,
    @ColumnInfo val delivery: Boolean,
    @ColumnInfo val clickCollect: Boolean
) {
    companion object
}

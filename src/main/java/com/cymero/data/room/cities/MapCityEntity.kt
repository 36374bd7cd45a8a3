/*
 * Describes one city row with its ids, country, titles in several languages, time zone, default
 * store, mobile delivery URL and the delivery and click-collect flags.
 */
package com.cymero.data.room.cities

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * kfc_city_id is the only primary key column, so inserting a second row with the same id
 * conflicts.
 */
@Entity(tableName = "map_city_entity", primaryKeys = ["kfc_city_id"])
data class MapCityEntity(
    @ColumnInfo(name = "kfc_city_id") val kfcCityId: String,
    @ColumnInfo(name = "city_id") val cityId: String,
    @ColumnInfo val country: String,
    @ColumnInfo(name = "city_title") val cityTitle: String,
    @ColumnInfo(name = "city_title_ru") val cityTitleRu: String,
    @ColumnInfo(name = "city_title_eng") val cityTitleEng: String,
    @ColumnInfo(name = "timezone") val timeZone: String,
    @ColumnInfo(name = "default_store_id") val defaultStoreId: String,
    @ColumnInfo(name = "delivery_url_mobile") val deliveryUrlMobile: String,
    @ColumnInfo val delivery: Boolean,
    @ColumnInfo(name = "click_collect") val clickCollect: Boolean
) {
    /**
     * The empty companion can serve as a receiver for extension functions on
     * MapCityEntity.Companion.
     */
    companion object
}

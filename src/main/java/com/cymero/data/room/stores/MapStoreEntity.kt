/*
 * Room row for one map store, keyed by storeId in map_store_entity. Besides plain text, number and
 * flag columns, it keeps nested values in single columns: phone, openingHours with its daily
 * lists, metroStations, features and services. Services is the only nullable field.
 */
package com.cymero.data.room.stores

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * Room can store the nested and list properties only through type converters registered for their
 * types. localStoreId and brand carry SQL defaults, which fill those columns for rows written
 * without them, such as existing rows when a migration adds the column.
 */
@Entity(tableName = "map_store_entity")
@TypeConverters
data class MapStoreEntity(
    @PrimaryKey @ColumnInfo("store_id") val storeId: String,
    @ColumnInfo("local_store_id", defaultValue = "''") val localStoreId: String,
    @ColumnInfo("street_address") val streetAddress: String,
    @ColumnInfo("kfc_city_id") val kfcCityId: String,
    @ColumnInfo val longitude: Double,
    @ColumnInfo val latitude: Double,
    @ColumnInfo("store_title") val storeTitle: String,
    @ColumnInfo("store_title_eng") val storeTitleEn: String,
    @ColumnInfo("store_title_ru") val storeTitleRu: String,
    @ColumnInfo("open_hours") val openHours: String,
    @ColumnInfo("close_hours") val closeHours: String,
    @ColumnInfo("availability") val availableNow: Boolean,
    @ColumnInfo("store_status") val status: String,
    @ColumnInfo("click_collect") val hasClickCollect: Boolean,
    @ColumnInfo("has_services") val hasServices: Boolean,
    @ColumnInfo("menu_exist") val menuExist: Boolean,
    @ColumnInfo val format: String,
    @ColumnInfo("open_now") val openNow: Boolean,
    @ColumnInfo("is_24_hours") val is24Hours: Boolean,
    @ColumnInfo("time_zone") val timeZone: String,
    @ColumnInfo("phone_number") val phoneNumber: String,
    @ColumnInfo val phone: PhoneEntity,
    @ColumnInfo("metro_stations") val metroStations: List<String>,
    @ColumnInfo val features: List<String>,
    @ColumnInfo("opening_hours") val openingHours: OpeningHoursEntity,
    @ColumnInfo(defaultValue = "'kfc'") val brand: String,
    @ColumnInfo val services: List<ServiceEntity>?
) {
    companion object
}

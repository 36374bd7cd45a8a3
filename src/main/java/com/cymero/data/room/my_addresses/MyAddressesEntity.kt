/*
 * Room row for one saved delivery address: the place as text and coordinates, the delivery cost,
 * door-level delivery details and four status flags.
 */
package com.cymero.data.room.my_addresses

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Some column names differ from their property names, for example intercom is stored as
 * delivery_intercom and available as status_available, so queries must use the column names. Every
 * property is non-null, so Room creates NOT NULL columns.
 */
@Entity(tableName = MyAddressesDao.TABLE)
data class MyAddressesEntity(
    @ColumnInfo(name = "address")
    val address: String,
    @ColumnInfo(name = "street")
    val street: String,
    @ColumnInfo(name = "house_number")
    val houseNumber: String,
    @ColumnInfo(name = "latitude")
    val latitude: Double,
    @ColumnInfo(name = "longitude")
    val longitude: Double,
    @ColumnInfo(name = "delivery_cost")
    val deliveryCost: Int,
    @ColumnInfo(name = "delivery_porch")
    val deliveryPorch: String,
    @ColumnInfo(name = "delivery_floor")
    val deliveryFloor: String,
    @ColumnInfo(name = "delivery_flat")
    val deliveryFlat: String,
    @ColumnInfo(name = "delivery_intercom")
    val intercom: String,
    @ColumnInfo(name = "delivery_comment")
    val comment: String,
    @ColumnInfo(name = "kfc_city_id")
    val kfcCityId: String,
    @ColumnInfo(name = "status_available")
    val available: Boolean,
    @ColumnInfo(name = "status_open")
    val open: Boolean,
    @ColumnInfo(name = "status_blocked")
    val blocked: Boolean,
    @ColumnInfo(name = "status_redirect")
    val redirect: Boolean,
    @ColumnInfo(name = "inactive_code")
    val inactiveCode: String
)

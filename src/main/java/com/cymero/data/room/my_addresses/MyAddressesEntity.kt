package com.cymero.data.room.my_addresses

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Every column is non-null, so a row that has null in any column cannot be mapped into this class.
 */
@Entity(tableName = MyAddressesDao.TABLE)
data class MyAddressesEntity(
    @ColumnInfo(name = "address")
    val address: String,
    @ColumnInfo(name = "street")
    val street: String,
    @ColumnInfo(name = "houseNumber")
    val houseNumber: String,
    @ColumnInfo(name = "latitude")
    val latitude: Double,
    @ColumnInfo(name = "longitude")
    val longitude: Double,
    @ColumnInfo(name = "deliveryCost")
    val deliveryCost: Int,
    @ColumnInfo(name = "deliveryPorch")
    val deliveryPorch: String,
    @ColumnInfo(name = "deliveryFloor")
    val deliveryFloor: String,
    @ColumnInfo(name = "deliveryFlat")
    val deliveryFlat: String,
    @ColumnInfo(name = "intercom")
    val intercom: String,
    @ColumnInfo(name = "comment")
    val comment: String,
    @ColumnInfo(name = "kfcCityId")
    val kfcCityId: String,
    @ColumnInfo(name = "available")
    val available: Boolean,
    @ColumnInfo(name = "open")
    val open: Boolean,
    @ColumnInfo(name = "blocked")
    val blocked: Boolean,
    @ColumnInfo(name = "redirect")
    val redirect: Boolean,
    @ColumnInfo(name = "inactiveCode")
    val inactiveCode: String
)

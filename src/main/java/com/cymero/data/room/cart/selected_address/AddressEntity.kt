/*
 * Describes one saved delivery address row: its text and coordinates, delivery cost, door details,
 * the kfc_city_id it belongs to, four status flags and an inactive code.
 */
package com.cymero.data.room.cart.selected_address

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Several properties are stored under different column names (intercom as delivery_intercom, open
 * as status_open, available as status_available), so SQL in queries must use the column names.
 */
@Entity(tableName = "address_entity")
data class AddressEntity(
    @ColumnInfo val id: String,
    @ColumnInfo val address: String,
    @ColumnInfo val street: String,
    @ColumnInfo(name = "house_number") val houseNumber: String,
    @ColumnInfo val latitude: Double,
    @ColumnInfo val longitude: Double,
    @ColumnInfo(name = "delivery_cost") val deliveryCost: Int,
    @ColumnInfo(name = "delivery_porch") val deliveryPorch: String,
    @ColumnInfo(name = "delivery_floor") val deliveryFloor: String,
    @ColumnInfo(name = "delivery_flat") val deliveryFlat: String,
    @ColumnInfo(name = "delivery_intercom") val intercom: String,
    @ColumnInfo(name = "delivery_comment") val comment: String,
    @ColumnInfo(name = "kfc_city_id") val kfcCityId: String,
    @ColumnInfo(name = "status_available") val available: Boolean,
    @ColumnInfo(name = "status_open") val open: Boolean,
    @ColumnInfo(name = "status_blocked") val blocked: Boolean,
    @ColumnInfo(name = "status_redirect") val redirect: Boolean,
    @ColumnInfo(name = "inactive_code") val inactiveCode: String,
) {
    /**
     * The empty companion can serve as a receiver for extension functions on
     * AddressEntity.Companion.
     */
    companion object
}

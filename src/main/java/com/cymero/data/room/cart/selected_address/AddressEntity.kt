package com.cymero.data.room.cart.selected_address

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Single selected delivery address. deliveryCost is a whole-number Int.
 */
@Entity
data class AddressEntity(
    @ColumnInfo val id: String,
    @ColumnInfo val address: String,
    @ColumnInfo val street: String,
    @ColumnInfo val houseNumber: String,
    @ColumnInfo val latitude: Double,
    @ColumnInfo val longitude: Double,
    @ColumnInfo val deliveryCost: Int,
    @ColumnInfo val deliveryPorch: String,
    @ColumnInfo val deliveryFloor: String,
    @ColumnInfo val deliveryFlat: String,
    @ColumnInfo val intercom: String,
    @ColumnInfo val comment: String,
    @ColumnInfo val kfcCityId: String,
    @ColumnInfo val available: Boolean,
    @ColumnInfo val open: Boolean,
    @ColumnInfo val blocked: Boolean,
    @ColumnInfo val redirect: Boolean,
    @ColumnInfo val inactiveCode: String,
) {
    companion object
}

/*
 * Room entity for one delivery address row in address_entity. It holds location, delivery details
 * and status flags. Column and table names are constants in the companion, so the annotations
 * refer to one shared spelling. Every property is a non-null Kotlin type, so Room creates NOT NULL
 * columns and rejects null values read from the table.
 */
package com.cymero.data.room.checkout.selected_address

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = AddressEntity.TABLE_NAME
)
/**
 * id is the primary key. With the DAO's REPLACE insert, a second entity with the same id
 * overwrites the first. Room stores the Double coordinates as REAL and the Boolean status flags as
 * INTEGER 0 or 1.
 */
data class AddressEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ADDRESS_ID)
    var id: String,
    @ColumnInfo(name = COLUMN_ADDRESS)
    var address: String,
    @ColumnInfo(name = COLUMN_STREET)
    var street: String,
    @ColumnInfo(name = COLUMN_HOUSE_NUMBER)
    var houseNumber: String,
    @ColumnInfo(name = COLUMN_LATITUDE)
    var latitude: Double,
    @ColumnInfo(name = COLUMN_LONGITUDE)
    var longitude: Double,
    @ColumnInfo(name = COLUMN_DELIVERY_COST)
    var deliveryCost: Int,
    @ColumnInfo(name = COLUMN_DELIVERY_PORCH)
    var deliveryPorch: String,
    @ColumnInfo(name = COLUMN_DELIVERY_FLOOR)
    var deliveryFloor: String,
    @ColumnInfo(name = COLUMN_DELIVERY_FLAT)
    var deliveryFlat: String,
    @ColumnInfo(name = COLUMN_DELIVERY_INTERCOM)
    var intercom: String,
    @ColumnInfo(name = COLUMN_DELIVERY_COMMENT)
    var comment: String,
    @ColumnInfo(name = COLUMN_KFC_CITY_ID)
    var kfcCityId: String,
    @ColumnInfo(name = COLUMN_STATUS_AVAILABLE)
    var available: Boolean,
    @ColumnInfo(name = COLUMN_STATUS_OPEN)
    var open: Boolean,
    @ColumnInfo(name = COLUMN_STATUS_BLOCKED)
    var blocked: Boolean,
    @ColumnInfo(name = COLUMN_STATUS_REDIRECT)
    var redirect: Boolean,
    @ColumnInfo(name = COLUMN_INACTIVE_CODE)
    var inactiveCode: String
) {
    /**
     * The DAO queries write the table name as the literal address_entity rather than using
     * TABLE_NAME. Renaming the table here therefore also means editing every query string there.
     */
    companion object {
        const val TABLE_NAME = "address_entity"

        const val COLUMN_ADDRESS_ID = "id"
        const val COLUMN_ADDRESS = "address"
        const val COLUMN_STREET = "street"
        const val COLUMN_HOUSE_NUMBER = "house_number"
        const val COLUMN_LATITUDE = "latitude"
        const val COLUMN_LONGITUDE = "longitude"
        const val COLUMN_DELIVERY_COST = "delivery_cost"
        const val COLUMN_DELIVERY_PORCH = "delivery_porch"
        const val COLUMN_DELIVERY_FLOOR = "delivery_floor"
        const val COLUMN_DELIVERY_FLAT = "delivery_flat"
        const val COLUMN_DELIVERY_INTERCOM = "delivery_intercom"
        const val COLUMN_DELIVERY_COMMENT = "delivery_comment"
        const val COLUMN_KFC_CITY_ID = "kfc_city_id"
        const val COLUMN_STATUS_AVAILABLE = "status_available"
        const val COLUMN_STATUS_OPEN = "status_open"
        const val COLUMN_STATUS_BLOCKED = "status_blocked"
        const val COLUMN_STATUS_REDIRECT = "status_redirect"
        const val COLUMN_INACTIVE_CODE = "inactive_code"
    }
}

/*
 * A single-column row recording which kfc_city_id is the current city.
 */
package com.cymero.data.room.cities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "current_city_entity")
data class CurrentCityEntity(
    @PrimaryKey @ColumnInfo(name = "kfc_city_id") val kfcCityId: String
) {
    companion object
}

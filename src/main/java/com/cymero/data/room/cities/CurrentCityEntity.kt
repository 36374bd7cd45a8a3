package com.cymero.data.room.cities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores only the id. City details come from MapCityEntity by kfcCityId.
 */
@Entity
data class CurrentCityEntity(
    @PrimaryKey @ColumnInfo val kfcCityId: String
) {
    companion object
}

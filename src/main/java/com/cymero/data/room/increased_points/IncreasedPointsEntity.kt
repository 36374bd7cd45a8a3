package com.cymero.data.room.increased_points

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters

/**
 * One row per productId; the list is stored as JSON through the converter named here.
 */
@Entity(primaryKeys = ["productId"])
@TypeConverters(IncreasedPointsInfoEntityConverter::class)
data class IncreasedPointsEntity(
    @ColumnInfo
    val productId: Int,
    @ColumnInfo
    val productPromoInfoList: List<IncreasedPointsInfo>?
) {
    companion object
}

/*
 * Maps one row of increased_points_table, keyed by product_id, with the nullable promo list stored
 * in one column as JSON text through the converter.
 */
package com.cymero.data.room.increased_points

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters

@Entity(tableName = "increased_points_table", primaryKeys = ["product_id"])
@TypeConverters(IncreasedPointsInfoEntityConverter::class)
data class IncreasedPointsEntity(
    @ColumnInfo(name = "product_id")
    val productId: Int,
    @ColumnInfo(name = "product_promo_info_list")
    val productPromoInfoList: List<IncreasedPointsInfo>?
) {
    companion object
}

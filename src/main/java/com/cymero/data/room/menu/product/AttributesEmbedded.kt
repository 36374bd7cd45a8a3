/*
 * Holds nullable nutrition and volume values that ProductEntity stores as its own table columns
 * through Room's @Embedded.
 */
package com.cymero.data.room.menu.product

import androidx.room.ColumnInfo

data class AttributesEmbedded(
    @ColumnInfo val proteins: Float?,
    @ColumnInfo val fats: Float?,
    @ColumnInfo val carbohydrates: Float?,
    @ColumnInfo val nutritionalValue: Float?,
    @ColumnInfo val volume: Float?,
    @ColumnInfo val volumeUnits: String?
) {
    companion object
}

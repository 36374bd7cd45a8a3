/*
 * Room row for one product variant group in a menu, naming its default product and its translation
 * key.
 */
package com.cymero.data.room.menu.product

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class ProductVariantsEntity(
    @ColumnInfo val menuHash: String,
    @ColumnInfo val variantsId: Int,
    @ColumnInfo val defaultProductId: Int,
    @ColumnInfo val translationId: String
) {
    companion object
}

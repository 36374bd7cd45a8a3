/*
 * Stores one row per product-to-category link with a sort position; the product relation classes
 * load these as lists by productId.
 */
package com.cymero.data.room.menu.product

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class ProductCategoryEntity(
    @ColumnInfo val productId: Int,
    @ColumnInfo val categoryId: Int,
    @ColumnInfo val sortOrder: Int
) {
    companion object
}

/*
 * Room row for one menu category, tied to its menu by menuHash and to its text by translationId.
 */
package com.cymero.data.room.menu.category

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class MenuCategoryEntity(
        @ColumnInfo val categoryId: Int,
        @ColumnInfo val menuHash: String,
        @ColumnInfo val sortOrder: Int,
        @ColumnInfo val translationId: String
) {
    companion object
}

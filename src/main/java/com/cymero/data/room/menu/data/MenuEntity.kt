/*
 * Room row for one menu, whose hash is stored in the menu_hash column.
 */
package com.cymero.data.room.menu.data

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class MenuEntity(
        @ColumnInfo(name = "menu_hash") val hashCode: String,
        @ColumnInfo val storeId: String
) {
    companion object
}

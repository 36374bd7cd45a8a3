/*
 * Maps one stoplisted product id to one row of the DAO's table.
 */
package com.cymero.data.room.menu.stoplist

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = MenuStoplistDao.TABLE)
data class MenuStoplistEntity(

    @ColumnInfo(name = "column_product_id")
    val productId: Long
)

/*
 * One viewed news id per row, keyed on news_id, so each id appears only once.
 */
package com.cymero.data.room.news

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = ViewedNewsIdsDao.TABLE, primaryKeys = ["news_id"])
data class ViewedNewsIdsEntity(
    @ColumnInfo(name = "news_id")
    val newsId: String
)

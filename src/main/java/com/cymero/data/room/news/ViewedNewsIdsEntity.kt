package com.cymero.data.room.news

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Stores only the id of each news item marked as viewed.
 */
@Entity(tableName = ViewedNewsIdsDao.TABLE, primaryKeys = ["newsId"])
data class ViewedNewsIdsEntity(
    @ColumnInfo(name = "newsId")
    val newsId: String
)

/*
 * Room entity holding one viewed news id per row. newsId is the primary key, so each id is stored
 * at most once.
 */
package com.cymero.modules.news.data.room.viewed_news_ids

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ViewedNewsIdsEntity.TABLE_NAME)
data class ViewedNewsIdsEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_NEWS_ID) val newsId: String,
) {
    companion object {
        const val TABLE_NAME = "viewed_news_ids_table"
        const val COLUMN_NEWS_ID = "news_id"
    }
}

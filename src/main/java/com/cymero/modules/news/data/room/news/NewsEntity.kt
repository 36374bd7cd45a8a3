/*
 * Room entity for one row of news_table, with every column a non-null String named by the
 * companion constants.
 */
package com.cymero.modules.news.data.room.news

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The primary key is publishAt, not slug. Two items with the same publishAt string therefore share
 * a row, and with the REPLACE insert in NewsDao the later one in the list overwrites the earlier.
 */
@Entity(tableName = NewsEntity.TABLE_NAME)
data class NewsEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_PUBLISH_AT) val publishAt: String,
    @ColumnInfo(name = COLUMN_SLUG) val slug: String,
    @ColumnInfo(name = COLUMN_STORE_ID) val storeId: String,
    @ColumnInfo(name = COLUMN_BODY) val body: String,
    @ColumnInfo(name = COLUMN_IMAGE) val image: String,
    @ColumnInfo(name = COLUMN_HEADER) val header: String,
    @ColumnInfo(name = COLUMN_PREVIEW_IMAGE) val previewImage: String,
    @ColumnInfo(name = COLUMN_PREVIEW_HEADER) val previewHeader: String,
    @ColumnInfo(name = COLUMN_URL_BUTTON) val urlButton: String,
    @ColumnInfo(name = COLUMN_TITLE_BUTTON) val titleButton: String,
    @ColumnInfo(name = COLUMN_CAMPAIGN_ID) val campaignId: String,
    @ColumnInfo(name = COLUMN_CAMPAIGN_TITLE) val campaignTitle: String,
) {
    companion object {
        /**
         * NewsDao's query strings spell news_table literally instead of using this constant, so a
         * rename has to change both places.
         */
        const val TABLE_NAME = "news_table"
        const val COLUMN_PUBLISH_AT = "publish_at"
        const val COLUMN_SLUG = "slug"
        const val COLUMN_STORE_ID = "store_id"
        const val COLUMN_BODY = "body"
        const val COLUMN_IMAGE = "image"
        const val COLUMN_HEADER = "header"
        const val COLUMN_PREVIEW_IMAGE = "preview_image"
        const val COLUMN_PREVIEW_HEADER = "preview_header"
        const val COLUMN_URL_BUTTON = "url_button"
        const val COLUMN_TITLE_BUTTON = "title_button"
        const val COLUMN_CAMPAIGN_ID = "campaign_id"
        const val COLUMN_CAMPAIGN_TITLE = "campaign_title"
    }
}

/*
 * Room row for one news item: its publish time, slug and store id, the full body with its image
 * and header, a separate preview image and header, a button's URL and title, and the id and title
 * of its campaign.
 */
package com.cymero.data.room.news

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = NewsDao.TABLE)
data class NewsEntity(
    @ColumnInfo(name = "publishAt")
    val publishAt: String,
    @ColumnInfo(name = "slug")
    val slug: String,
    @ColumnInfo(name = "storeId")
    val storeId: String,
    @ColumnInfo(name = "body")
    val body: String,
    @ColumnInfo(name = "image")
    val image: String,
    @ColumnInfo(name = "header")
    val header: String,
    @ColumnInfo(name = "previewImage")
    val previewImage: String,
    @ColumnInfo(name = "previewHeader")
    val previewHeader: String,
    @ColumnInfo(name = "urlButton")
    val urlButton: String,
    @ColumnInfo(name = "titleButton")
    val titleButton: String,
    @ColumnInfo(name = "campaignId")
    val campaignId: String,
    @ColumnInfo(name = "campaignTitle")
    val campaignTitle: String
)

/*
 * Describes one news campaign entry: its ids, the nested Data content, and priority, slug and
 * template values, all nullable as Gson reads them.
 */
package com.cymero.modules.news.data.dto

import com.google.gson.annotations.SerializedName

data class MobileAppNews(
    @SerializedName("campaignId")
    val campaignId: String?,
    @SerializedName("campaignTitle")
    val campaignTitle: String?,
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("publishAt")
    val publishAt: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("template")
    val template: String?
)

/*
 * Gson model for one news campaign entry, which nests its Data content.
 */
package com.cymero.network.dto.news

import com.google.gson.annotations.SerializedName

/**
 * publishAt stays a raw String and priority an Int?, so any date parsing or ordering is left to
 * whoever reads these.
 */
data class MobileAppNews(
    @SerializedName("campaignId")
    val campaignId: String? = null,
    @SerializedName("campaignTitle")
    val campaignTitle: String? = null,
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("publishAt")
    val publishAt: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("template")
    val template: String? = null
)

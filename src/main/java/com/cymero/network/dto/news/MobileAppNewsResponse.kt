/*
 * Top-level Gson model of the news reply, holding the content, status and totalCount.
 */
package com.cymero.network.dto.news

import com.google.gson.annotations.SerializedName

data class MobileAppNewsResponse(
    @SerializedName("content")
    val content: Content? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("totalCount")
    val totalCount: Int? = null
)

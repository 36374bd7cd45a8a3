/*
 * Top-level envelope of the news response: the content holding the list, a status number and a
 * total count.
 */
package com.cymero.modules.news.data.dto

import com.google.gson.annotations.SerializedName

data class MobileAppNewsResponse(
    @SerializedName("content")
    val content: Content?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("totalCount")
    val totalCount: Int?
)

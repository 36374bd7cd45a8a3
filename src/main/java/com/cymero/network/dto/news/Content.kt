/*
 * Gson model wrapping the news list, which stays null when the key is absent.
 */
package com.cymero.network.dto.news

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("mobile_app_news")
    val mobileAppNews: List<MobileAppNews>? = null
)

/*
 * Wraps the news list that Gson reads from the mobile_app_news key.
 */
package com.cymero.modules.news.data.dto

import com.google.gson.annotations.SerializedName

data class Content(
    @SerializedName("mobile_app_news")
    val mobileAppNews: List<MobileAppNews>?
)

/*
 * Fetches read-only content over GET: one store's news feed and a paged promocode feed. Unlike the
 * other APIs, neither call sends an Authorization header.
 */
package com.cymero.data.api

import com.cymero.data.dto.user.promocodes.PromocodesFeedResponse
import com.cymero.modules.news.data.dto.MobileAppNewsResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url

interface ContentApi {

    companion object {
        /**
         * storeId is interpolated unescaped as a path segment, so for store "42" the path becomes
         * /api/content/api/v1/content/42/mobile/mobile_app_news.
         */
        fun getMobileNewsPath(storeId: String) = "/api/content/api/v1/content/$storeId/mobile/mobile_app_news"
        const val PROMOCODES_FEED_GET_PATH = "/api/content/api/v1/discount/feed/mobile"
    }

    @GET
    fun getMobileAppNews(
        @Url url: String,
        @Header("accept-language") language: String,
    ): Single<MobileAppNewsResponse>

    /**
     * Retrofit appends the four values as URL-encoded query parameters, for example
     * ?kfcId=…&storeId=…&limit=20&offset=40.
     */
    @GET
    fun getPromocodes(
        @Url url: String,
        @Query("kfcId") kfcId: String,
        @Query("storeId") storeId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
    ): Single<PromocodesFeedResponse>


}

/*
 * Fetches news with a GET to a caller-supplied URL, passing the caller's language in the
 * accept-language header and sending no Authorization header.
 */
package com.cymero.network.api

import com.cymero.network.dto.news.MobileAppNewsResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url

interface ContentApi {
    
    @GET
    fun getNews(
        @Url url: String,
        @Header("accept-language") language: String
    ): Single<MobileAppNewsResponse>

    companion object
}

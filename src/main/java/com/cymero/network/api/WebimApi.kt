/*
 * Posts a Webim authorization request and yields the raw response body as a String. That needs a
 * Retrofit converter able to produce String.
 */
package com.cymero.network.api

import com.cymero.network.dto.webim.WebimAuthRequestDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

internal interface WebimApi {

    companion object

    @POST
    @Headers("Accept: application/json")
    fun postWebimAuth(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body webimAuthRequest: WebimAuthRequestDto
    ): Single<String>
}

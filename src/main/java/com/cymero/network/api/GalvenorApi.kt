/*
 * Retrofit declarations for promo prices, with and without a user token, and for sending a named
 * operation.
 */
package com.cymero.network.api

import com.cymero.network.dto.galvenor.promo_prices.AllPromoPricesRequestDto
import com.cymero.network.dto.galvenor.promo_prices.PromoPricesResponseDto

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface GalvenorApi {

    /**
     * getPromoPrices and getPromoPricesAnonymous share request and response types; only the
     * Authorization header differs.
     */
    @POST
    @Headers("Accept: application/json")
    fun getPromoPrices(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body requestBody: AllPromoPricesRequestDto,
    ): Single<PromoPricesResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun getPromoPricesAnonymous(
        @Url url: String,
        @Body requestBody: AllPromoPricesRequestDto,
    ): Single<PromoPricesResponseDto>

    /**
     * Sets Content-Type instead of Accept and returns Completable, so any response body is
     * ignored. The version, device UUID and operation name travel as headers, while the body is a
     * prebuilt String.
     */
    @POST
    @Headers("Content-Type: application/json", "X-Platform: android")
    fun sendOperation(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Header("API-Version") apiVersion: String,
        @Header("X-Device-UUID") deviceUUID: String,
        @Header("X-Operation") operationName: String,
        @Body body: String,
    ): Completable

    companion object
}

/*
 * Declares Retrofit calls that post a device-and-timestamp request for the promo and get back its
 * settings as a DeliciousPromoResponseDto. One call is for anonymous users and the other adds an
 * Authorization header.
 */
package com.cymero.network.api

import com.cymero.network.dto.delicious_game.DeliciousPromoResponseDto
import com.cymero.network.dto.delicious_game.DeliciousRequestDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/** Дел Вкусная Игра */
interface DeliciousGameApi {

    @Headers("Accept: application/json")
    @POST
    fun postDeliciousPromoWithoutAuth(
        @Url url: String,
        @Body deliciousRequestDto: DeliciousRequestDto
    ): Single<DeliciousPromoResponseDto>

    @Headers("Accept: application/json")
    @POST
    fun postDeliciousPromoWithAuth(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body deliciousRequestDto: DeliciousRequestDto
    ): Single<DeliciousPromoResponseDto>


    companion object
}

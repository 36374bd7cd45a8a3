/*
 * Posts a special-promotion request either without or with an Authorization header. Both calls
 * share request and response types and return an RxJava Single.
 */
package com.cymero.network.api

import com.cymero.network.dto.special_promotion.SpecialPromotionRequestDto
import com.cymero.network.dto.special_promotion.SpecialPromotionResponseDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

internal interface SpecialPromotionApi {

    companion object

    @Headers("Accept: application/json")
    @POST
    fun postSpecialPromotion(
        @Url url: String,
        @Body specialPromotionRequestDto: SpecialPromotionRequestDto,
    ): Single<SpecialPromotionResponseDto>

    /**
     * Identical to postSpecialPromotion except that the given token is added as the Authorization
     * header.
     */
    @Headers("Accept: application/json")
    @POST
    fun postSpecialPromotionAuthorized(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body specialPromotionRequestDto: SpecialPromotionRequestDto,
    ): Single<SpecialPromotionResponseDto>
}

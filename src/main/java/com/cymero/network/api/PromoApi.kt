/*
 * Declares Retrofit calls for promo codes, progress promotions, promo conditions and one-ruble
 * promotions. Each returns an RxJava Single that emits one parsed response or an error. Every
 * method takes a full @Url, so the caller supplies the endpoint address rather than a base path.
 */
package com.cymero.network.api

import com.cymero.network.dto.promocodes.ConditionResponseDto
import com.cymero.network.dto.promocodes.OneRublePromotionsResponseDto
import com.cymero.network.dto.promocodes.ProgressPromoRequestDto
import com.cymero.network.dto.promocodes.ProgressPromoResponseDto
import com.cymero.network.dto.promocodes.PromoCodesRequestDto
import com.cymero.network.dto.promocodes.PromoCodesResponseDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

internal interface PromoApi {

    companion object

    /**
     * The Authorization value is sent exactly as passed, so callers must include any scheme prefix
     * the server expects.
     */
    @Headers("Accept: application/json")
    @POST
    fun postPromoCodes(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body promoCodesRequestDto: PromoCodesRequestDto,
    ): Single<PromoCodesResponseDto>

    @Headers("Accept: application/json")
    @POST
    fun postProgressPromo(
        @Url url: String,
        @Body progressPromoRequestDto: ProgressPromoRequestDto,
    ): Single<ProgressPromoResponseDto>

    /**
     * This is the same request and response as postProgressPromo, with the Authorization header
     * added. Retrofit matches parameters by their annotations, so putting the header last changes
     * nothing.
     */
    @Headers("Accept: application/json")
    @POST
    fun postProgressPromoAuthorized(
        @Url url: String,
        @Body progressPromoRequestDto: ProgressPromoRequestDto,
        @Header("Authorization") authToken: String,
    ): Single<ProgressPromoResponseDto>

    /**
     * Unlike the other calls here, this one sets no Accept header.
     */
    @GET
    fun getPromoConditions(
        @Url url: String,
        @Header("Authorization") authToken: String,
    ): Single<ConditionResponseDto>

    @GET
    @Headers("Accept: application/json")
    fun getOneRublePromotions(
        @Url url: String,
        @Header("Authorization") authToken: String,
    ): Single<OneRublePromotionsResponseDto>
}

/*
 * Declares four Retrofit POST calls that send the same RecsRequestDto and differ only in the
 * response type they parse: product, coupon channel, basket and listing recommendations. Each
 * takes a full @Url and an Authorization value. Each returns an RxJava Single with one response or
 * an error.
 */
package com.cymero.network.api

import com.cymero.network.dto.recommendations.RecsRequestDto
import com.cymero.network.dto.recommendations.coupon.RecsCouponChannelResponseDto
import com.cymero.network.dto.recommendations.product.RecsProductFromListingResponseDto
import com.cymero.network.dto.recommendations.product.RecsProductResponseDto
import com.cymero.network.dto.recommendations.product_to_basket.RecommendationsForBasketResponseDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

internal interface RecommendationsApi {

    companion object

    @POST
    @Headers("Accept: application/json")
    fun postRecsProduct(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body recsRequestDto: RecsRequestDto
    ): Single<RecsProductResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun postRecsCouponChannel(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body recsRequestDto: RecsRequestDto
    ): Single<RecsCouponChannelResponseDto>

    /**
     * The request body type is shared, so which recommendation block comes back depends on the URL
     * passed, not on the body.
     */
    @POST
    @Headers("Accept: application/json")
    fun postRecommendationsForBasket(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body recsRequestDto: RecsRequestDto
    ): Single<RecommendationsForBasketResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun postRecsProductFromListing(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body recsRequestDto: RecsRequestDto
    ): Single<RecsProductFromListingResponseDto>
}

/*
 * Retrofit declarations for finishing a payment authorization and for listing, adding and removing
 * saved cards. Every call is a POST to a caller-supplied URL with a JSON Accept header. Each also
 * sends an Authorization header, taken verbatim from the caller. Each call pairs its own request
 * DTO with its own response DTO.
 */
package com.cymero.network.api

import com.cymero.network.dto.payment.request.FinishAuthorizeRequestDto
import com.cymero.network.dto.payment.request.PaymentAddCardRequestDto
import com.cymero.network.dto.payment.request.PaymentGetCardsRequestDto
import com.cymero.network.dto.payment.request.PaymentRemoveCardRequestDto
import com.cymero.network.dto.payment.response.FinishAuthorizeResponseDto
import com.cymero.network.dto.payment.response.PaymentAddCardResponseDto
import com.cymero.network.dto.payment.response.PaymentGetCardsResponseDto
import com.cymero.network.dto.payment.response.PaymentRemoveCardResponseDto

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface PaymentApi {

    /**
     * Emits a FinishAuthorizeResponseDto once, or an error if the call or the parsing fails.
     */
    @POST
    @Headers("Accept: application/json")
    fun finishAuthorize(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body finishAuthorizeRequestDto: FinishAuthorizeRequestDto,
    ): Single<FinishAuthorizeResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun getCards(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body paymentGetCardsRequestDto: PaymentGetCardsRequestDto,
    ): Single<PaymentGetCardsResponseDto>

    /**
     * Adding and removing a card both answer with a response DTO rather than a Completable, so the
     * result body is parsed and returned.
     */
    @POST
    @Headers("Accept: application/json")
    fun addCard(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body paymentAddCardRequestDto: PaymentAddCardRequestDto,
    ): Single<PaymentAddCardResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun removeCard(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body paymentRemoveCardRequestDto: PaymentRemoveCardRequestDto,
    ): Single<PaymentRemoveCardResponseDto>

    companion object
}

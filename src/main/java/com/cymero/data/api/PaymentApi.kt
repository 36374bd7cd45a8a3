/*
 * Manages saved payment cards and completes payment authorization on the payment service. Each
 * call is a POST to the url argument with a per-call Authorization header and JSON body. Each has
 * its own request and response DTO pair, and the Single emits either the parsed response or an
 * error.
 */
package com.cymero.data.api

import com.cymero.modules.payment.data.dto.request.FinishAuthorizeRequestDto
import com.cymero.modules.payment.data.dto.request.PaymentAddCardRequestDto
import com.cymero.modules.payment.data.dto.request.PaymentGetCardsRequestDto
import com.cymero.modules.payment.data.dto.request.PaymentRemoveCardRequestDto
import com.cymero.modules.payment.data.dto.response.FinishAuthorizeResponseDto
import com.cymero.modules.payment.data.dto.response.PaymentAddCardResponseDto
import com.cymero.modules.payment.data.dto.response.PaymentGetCardsResponseDto
import com.cymero.modules.payment.data.dto.response.PaymentRemoveCardResponseDto

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface PaymentApi {

    /**
     * The constant names do not mirror the method names. PAYMENT_CARD_LIST_PATH goes with
     * getPaymentCardList and FINISH_AUTHORIZE_PATH with finishAuthorize, so match them by the
     * path's last segment.
     */
    companion object {
        const val PAYMENT_ADD_CARD_PATH = "/api/payment/api/v1/payment.add_card"
        const val PAYMENT_CARD_LIST_PATH = "/api/payment/api/v1/payment.cardlist"
        const val PAYMENT_REMOVE_CARD_PATH = "/api/payment/api/v1/payment.remove_card"
        const val FINISH_AUTHORIZE_PATH = "/api/payment/api/v1/payment.finish_authorize"
    }

    @Headers(
        "Accept: application/json",
    )
    @POST
    fun finishAuthorize(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body finishAuthorizeRequestDto: FinishAuthorizeRequestDto,
    ): Single<FinishAuthorizeResponseDto>

    @Headers(
        "Accept: application/json",
    )
    @POST
    fun getPaymentCardList(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body paymentGetCardsRequestDto: PaymentGetCardsRequestDto,
    ): Single<PaymentGetCardsResponseDto>

    @Headers(
        "Accept: application/json",
    )
    /**
     * This returns PaymentAddCardResponseDto, not PaymentGetCardsResponseDto, so a caller that
     * needs the card list fetches it with getPaymentCardList.
     */
    @POST
    fun paymentAddCard(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body paymentAddCardRequestDto: PaymentAddCardRequestDto,
    ): Single<PaymentAddCardResponseDto>

    @Headers(
        "Accept: application/json",
    )
    /**
     * Removing a card likewise yields its own PaymentRemoveCardResponseDto rather than a card
     * list.
     */
    @POST
    fun paymentRemoveCard(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body paymentRemoveCardRequestDto: PaymentRemoveCardRequestDto,
    ): Single<PaymentRemoveCardResponseDto>

}

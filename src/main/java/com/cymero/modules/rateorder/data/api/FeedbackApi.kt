/*
 * Declares the Retrofit endpoint for posting order feedback, with the server's status answer
 * delivered as an RxJava Single.
 */
package com.cymero.modules.rateorder.data.api

import com.cymero.network.dto.common.response.StatusResponseDto
import com.cymero.network.dto.rate_order.SendFeedbackRequestDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface FeedbackApi {

    @Headers("Accept: application/json")
    @POST
    fun postFeedback(
        @Url url: String,
        @Header(AUTHORIZATION_KEY) authToken: String,
        @Body sendFeedbackRequestDto: SendFeedbackRequestDto
    ): Single<StatusResponseDto>

    companion object {
        const val AUTHORIZATION_KEY = "Authorization"
    }
}

/*
 * Public Retrofit API for order history, order status and bonus history. Each call posts a JSON
 * body with an Authorization value and returns an RxJava Single.
 */
package com.cymero.network.api

import com.cymero.network.dto.bonus_history.BonusHistoryRequestDto
import com.cymero.network.dto.bonus_history.BonusHistoryResponseDto
import com.cymero.network.dto.order_history.OrderHistoryRequestDto
import com.cymero.network.dto.order_history.response.OrderResponseDto
import com.cymero.network.dto.order_status.OrderStatusRequestDtoWithIds
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface UserApi {

    companion object

    /**
     * postOrderHistory and postOrderStatus both parse OrderResponseDto, so status results are read
     * through the same model as history.
     */
    @POST
    @Headers("Accept: application/json")
    fun postOrderHistory(
        @Url url: String,
        @Header("Authorization") deviceToken: String,
        @Body orderHistoryRequestDto: OrderHistoryRequestDto,
    ): Single<OrderResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun postOrderStatus(
        @Url url: String,
        @Header("Authorization") deviceToken: String,
        @Body orderStatusRequestDto: OrderStatusRequestDtoWithIds,
    ): Single<OrderResponseDto>

    /**
     * This method names its header parameter authToken, where the order calls say deviceToken.
     * Both fill the same Authorization header.
     */
    @Headers("Accept: application/json")
    @POST
    fun postBonusHistory(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body bonusHistoryRequestDto: BonusHistoryRequestDto,
    ): Single<BonusHistoryResponseDto>
}

/*
 * Retrofit declarations for starting checkout and for reading or rescheduling orders. Each is a
 * POST to a caller-supplied URL with an Authorization header. Only startCheckout carries the extra
 * timeout-named headers. The status and reschedule calls return a SingleOrderResponseDto, while
 * getOrdersByIds returns an OrderResponseDto for several ids.
 */
package com.cymero.network.api

import com.cymero.network.dto.order_history.response.OrderResponseDto
import com.cymero.network.dto.order_history.response.SingleOrderResponseDto
import com.cymero.network.dto.order_status.OrderStatusRequestDto
import com.cymero.network.dto.order_status.OrderStatusRequestDtoWithIds
import com.cymero.network.dto.order_status.OrderStatusRescheduleRequestDto
import com.cymero.network.dto.payment.request.CheckoutStartRequestDto
import com.cymero.network.dto.payment.response.CheckoutStartResponseDto

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface CheckoutApi {
    
    /**
     * Retrofit splits each header string at its first colon, so this request also carries headers
     * named CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT, each with the value 80.
     */
    @POST
    @Headers(
        "Accept: application/json",
        CONNECT_TIMEOUT,
        READ_TIMEOUT,
        WRITE_TIMEOUT
    )
    fun startCheckout(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body checkoutStartRequestDto: CheckoutStartRequestDto
    ): Single<CheckoutStartResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun getOrderStatus(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body orderStatusRequestDto: OrderStatusRequestDto
    ): Single<SingleOrderResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun getOrdersByIds(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body orderStatusRequestDtoWithIds: OrderStatusRequestDtoWithIds
    ): Single<OrderResponseDto>

    /**
     * Rescheduling returns the same single-order type as getOrderStatus.
     */
    @POST
    @Headers("Accept: application/json")
    fun rescheduleOrder(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body orderStatusRescheduleRequestDto: OrderStatusRescheduleRequestDto
    ): Single<SingleOrderResponseDto>

    companion object {
        const val WRITE_TIMEOUT = "WRITE_TIMEOUT:80"
        const val READ_TIMEOUT = "READ_TIMEOUT:80"
        const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT:80"
    }
}

/*
 * Declares the checkout-service calls that start an order and then read, cancel or reschedule it.
 * Each is a POST to a caller-supplied url with a per-call Authorization header and a JSON body,
 * returned as an RxJava Single. The three order-status calls share OrderStatusResponseDto, so
 * their results can go through one handler.
 */
package com.cymero.data.api

import com.cymero.modules.order_status.data.dto.OrderStatusRequestDto
import com.cymero.modules.order_status.data.dto.OrderStatusRescheduleRequestDto
import com.cymero.data.dto.order_status.OrderStatusResponseDto
import com.cymero.modules.payment.data.dto.request.CheckoutStartRequestDto
import com.cymero.modules.payment.data.dto.response.CheckoutStartResponseDto

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface CheckoutApi {

    /**
     * Only checkout.start has a path here. The urls for checkoutCancel, checkoutGet and
     * checkoutReschedule must come from the caller.
     */
    companion object {
        const val CHECKOUT_START_PATH = "/api/checkout/api/v1/checkout.start"
    }

    @Headers(
        "Accept: application/json",
    )
    @POST
    fun checkoutCancel(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body orderStatusRequestDto: OrderStatusRequestDto,
    ): Single<OrderStatusResponseDto>

    @Headers(
        "Accept: application/json",
    )
    /**
     * Cancel and get send the identical OrderStatusRequestDto body, so only the url argument
     * decides which action the server performs.
     */
    @POST
    fun checkoutGet(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body orderStatusRequestDto: OrderStatusRequestDto,
    ): Single<OrderStatusResponseDto>

    @Headers(
        "Accept: application/json",
    )
    @POST
    fun checkoutReschedule(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body orderStatusRescheduleRequestDto: OrderStatusRescheduleRequestDto,
    ): Single<OrderStatusResponseDto>

    @Headers(
        "Accept: application/json",
    )
    @POST
    fun checkoutStart(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body checkoutStartRequestDto: CheckoutStartRequestDto,
    ): Single<CheckoutStartResponseDto>

}

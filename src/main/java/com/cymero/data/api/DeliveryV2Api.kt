/*
 * Sets how and when an order is fulfilled through the cart service's v2 delivery endpoints:
 * delivery, pickup or a time, each returning the updated CartValue. Two further calls list the
 * time intervals offered at checkout or for rescheduling. All are POSTs to the url argument with a
 * per-call Authorization header and JSON body, returned as an RxJava Single.
 */
package com.cymero.data.api

import com.cymero.data.dto.delivery.set_delivery.SetDeliveryRequestDto
import com.cymero.data.dto.delivery.set_pickup.SetPickupRequestDto
import com.cymero.data.dto.delivery.set_time.SetTimeRequestDto
import com.cymero.data.dto.time_intervals.TimeIntervalsRequestDto
import com.cymero.data.dto.time_intervals.TimeIntervalsResponseDto
import com.cymero.data.dto.time_intervals.TimeRescheduleIntervalsRequestDto
import com.cymero.data.dto.cart.CartValue

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface DeliveryV2Api {

    /**
     * Only the three setters have paths here. The interval calls get their urls from the caller.
     */
    companion object {
        const val DELIVERY_SET_DELIVERY_PATH = "/api/cart/api/v2/delivery.set_delivery"
        const val DELIVERY_SET_PICKUP_PATH = "/api/cart/api/v2/delivery.set_pickup"
        const val DELIVERY_SET_TIME_PATH = "/api/cart/api/v2/delivery.set_time"
    }

    @Headers(
        "Accept: application/json",
    )
    @POST
    fun getCheckoutIntervals(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body timeIntervalsRequestDto: TimeIntervalsRequestDto,
    ): Single<TimeIntervalsResponseDto>

    @Headers(
        "Accept: application/json",
    )
    /**
     * This shares TimeIntervalsResponseDto with getCheckoutIntervals, so one mapping can display
     * either list; only the request type differs.
     */
    @POST
    fun getRescheduleIntervals(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body timeRescheduleIntervalsRequestDto: TimeRescheduleIntervalsRequestDto,
    ): Single<TimeIntervalsResponseDto>

    @Headers(
        "Accept: application/json",
    )
    /**
     * The setters return CartValue rather than CartApi's CartResponseDto, so code that consumes
     * both must map two different cart types.
     */
    @POST
    fun setDelivery(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body setDeliveryRequestDto: SetDeliveryRequestDto,
    ): Single<CartValue>

    @Headers(
        "Accept: application/json",
    )
    @POST
    fun setPickup(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body setPickupRequestDto: SetPickupRequestDto,
    ): Single<CartValue>

    @Headers(
        "Accept: application/json",
    )
    @POST
    fun setTime(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body setTimeRequestDto: SetTimeRequestDto,
    ): Single<CartValue>

}

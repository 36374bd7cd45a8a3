/*
 * Retrofit declarations for delivery time intervals and for choosing delivery, pickup or a time
 * slot on the cart. All are POSTs to a caller-supplied URL with a JSON Accept header, and the
 * three set calls return a CartValue.
 */
package com.cymero.network.api

import com.cymero.network.dto.cart.CartValue
import com.cymero.network.dto.delivery.set_delivery.SetDeliveryRequestDto
import com.cymero.network.dto.delivery.set_pickup.SetPickupRequestDto
import com.cymero.network.dto.delivery.set_time.SetTimeRequestDto
import com.cymero.network.dto.time_intervals.TimeIntervalsRequestDto
import com.cymero.network.dto.time_intervals.TimeIntervalsResponseDto
import com.cymero.network.dto.time_intervals.TimeRescheduleIntervalsRequestDto

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface DeliveryV2Api {

    /**
     * The only call here without an Authorization header, so intervals can be requested with no
     * user token.
     */
    @POST
    @Headers("Accept: application/json")
    fun getTimeIntervals(
        @Url url: String,
        @Body timeIntervalsRequestDto: TimeIntervalsRequestDto,
    ): Single<TimeIntervalsResponseDto>

    /**
     * Returns the same response type as getTimeIntervals, but it requires a token and a
     * reschedule-specific request body.
     */
    @POST
    @Headers("Accept: application/json")
    fun getRescheduleTimeIntervals(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body timeRescheduleIntervalsRequestDto: TimeRescheduleIntervalsRequestDto,
    ): Single<TimeIntervalsResponseDto>

    /**
     * setDelivery, setPickup and setTime differ only in their request body type; each yields a
     * CartValue rather than the CartResponseDto that CartApi returns.
     */
    @POST
    @Headers("Accept: application/json")
    fun setDelivery(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body setDeliveryRequestDto: SetDeliveryRequestDto,
    ): Single<CartValue>

    @POST
    @Headers("Accept: application/json")
    fun setPickup(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body setPickupRequestDto: SetPickupRequestDto,
    ): Single<CartValue>

    @POST
    @Headers("Accept: application/json")
    fun setTime(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body setTimeRequestDto: SetTimeRequestDto,
    ): Single<CartValue>

    companion object
}

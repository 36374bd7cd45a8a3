/*
 * Public Retrofit API for loyalty delivery permission, the city list and the store list. None of
 * its calls sends an Authorization header.
 */
package com.cymero.network.api

import com.cymero.network.dto.map.cities.CitiesRequestDto
import com.cymero.network.dto.map.cities.CitiesResponseDto
import com.cymero.network.dto.map.stores.StoresResponseDto
import com.cymero.network.dto.store.AllowLoyaltyDeliveryResponseDto
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface StoreApi {

    companion object

    /**
     * This call and getStores set no Accept header.
     */
    @GET
    fun getAllowLoyaltyDelivery(
        @Url url: String,
    ): Single<AllowLoyaltyDeliveryResponseDto>

    @Headers("Accept: application/json")
    @POST
    fun postCities(
        @Url url: String,
        @Body citiesRequestDto: CitiesRequestDto,
    ): Single<CitiesResponseDto>

    @GET
    fun getStores(
        @Url url: String,
        @Query("showClosed") showClosed: Boolean,
        @Query("channel") channel: String,
    ): Single<StoresResponseDto>
}

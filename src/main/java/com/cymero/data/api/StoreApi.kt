/*
 * Retrofit declarations for store and city lookups; each call takes its full endpoint URL from the
 * caller and emits one parsed response through an RxJava Single.
 */
package com.cymero.data.api

import com.cymero.data.dto.cities.CitiesRequestDto
import com.cymero.data.dto.cities.CitiesResponseDto
import com.cymero.data.dto.stores.StoresResponseDto

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface StoreApi {

    /**
     * Retrofit writes both arguments as query parameters, so the Boolean is sent as
     * showClosed=true or showClosed=false.
     */
    @GET
    fun getStores(
        @Url url: String,
        @Query("showClosed") showClosed: Boolean,
        @Query("channel") channelCode: String
    ): Single<StoresResponseDto>

    @Headers("Accept: application/json")
    @POST
    fun getCities(
        @Url url: String,
        @Body requestDto: CitiesRequestDto
    ): Single<CitiesResponseDto>
}

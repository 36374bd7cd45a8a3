/*
 * Resolves a kiosk with one authorized POST to a caller-supplied URL, sending the resolve request
 * body and emitting the parsed kiosk response.
 */
package com.cymero.network.api

import com.cymero.network.dto.qr_code.KioskResolveRequestDto
import com.cymero.network.dto.qr_code.KioskResponseDto

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface KioskApi {

    @POST
    @Headers("Accept: application/json")
    fun resolveKiosk(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body kioskResolveRequestDto: KioskResolveRequestDto
    ): Single<KioskResponseDto>

    companion object
}

/*
 * Covers device-level calls: fetching remote config, obtaining a session token and a two-step
 * pre-authorization. Each sends the Authorization value per call to a caller-supplied url and
 * returns an RxJava Single. getConfig is the only GET and the only call without a body.
 */
package com.cymero.data.api

import com.cymero.data.dto.config.GetConfigResultDto
import com.cymero.modules.authorization.data.dto.request.GetSessionTokenRequestDto
import com.cymero.modules.authorization.data.dto.request.PreAuthRequestDto
import com.cymero.modules.authorization.data.dto.response.GetSessionTokenResponseDto
import com.cymero.modules.authorization.data.dto.response.PreAuthResponseDto

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface DeviceApi {

    companion object {
        const val GET_CONFIG_PATH = "/api/device/api/v1/device.config/1.0"
        const val GET_SESSION_TOKEN_PATH = "/api/device/api/v1/device.session"
        const val PRE_AUTH_PATH = "/api/device/api/v1/device.pre_auth"
        const val PRE_AUTH_RESULT_PATH = "/api/device/api/v1/device.pre_auth_result"
    }

    @GET
    @Headers(
        "Accept: application/json",
    )
    fun getConfig(
        @Url url: String,
        @Header("Authorization") authToken: String,
    ): Single<GetConfigResultDto>

    @Headers(
        "Accept: application/json",
    )
    @POST
    fun getSessionToken(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body getSessionTokenRequestDto: GetSessionTokenRequestDto,
    ): Single<GetSessionTokenResponseDto>

    @Headers(
        "Accept: application/json",
    )
    @POST
    fun preAuth(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body preAuthRequestDto: PreAuthRequestDto,
    ): Single<PreAuthResponseDto>

    @Headers(
        "Accept: application/json",
    )
    /**
     * This sends the same PreAuthRequestDto and receives the same PreAuthResponseDto as preAuth.
     * Only PRE_AUTH_RESULT_PATH versus PRE_AUTH_PATH separates the first step from the result
     * query.
     */
    @POST
    fun preAuthResult(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body preAuthRequestDto: PreAuthRequestDto,
    ): Single<PreAuthResponseDto>

}

/*
 * Talks to the Galvenor profile service, which getCustomerInfo reads and the two Completable calls
 * write to. Each call carries the Authorization value, a device UUID, an X-Operation header naming
 * the operation and an optional client IP, plus the fixed Content-Type and X-Platform headers.
 * getCustomerInfo emits a parsed profile in a Single, while the two write calls only signal
 * completion or error.
 */
package com.cymero.data.api

import com.cymero.modules.galvenor.data.dto.ProfileMobile2ProfileRequest
import com.cymero.modules.galvenor.data.dto.ProfileMobile2ProfileResponse
import com.cymero.modules.galvenor.data.dto.ProfileMobile2SetSubscriptionRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * GALVENOR_API is an absolute URL to a public service, while the proxy paths are relative to the
 * app's own backend; the URL passed in decides which host is called.
 */
interface GalvenorApi {

    companion object {
        const val GALVENOR_API = "https://api.galvenor.ru/"
        /**
         * This path has no leading slash, so if passed alone Retrofit resolves it against the base
         * URL's path instead of the host root. It is meant to follow GALVENOR_API's trailing
         * slash.
         */
        const val GALVENOR_OPERATIONS_PATH = "v3/operations/sync"
        const val PROXY_PATH = "/proxy/galvenor/v1/galvenor.proxy"
        const val PROXY_SYNC_PATH = "/proxy/galvenor/v1/galvenor.proxy_sync"
    }

    @Headers(
        "Content-Type: application/json",
        "X-Platform: android"
    )
    /**
     * The Kotlin default fills X-Operation with getCustomerInfo when the caller omits it. A null
     * customerIp makes Retrofit leave the X-Customer-IP header out instead of sending an empty
     * one.
     */
    @POST
    fun getCustomerInfo(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Header("X-Device-UUID") deviceUUID: String,
        @Header("X-Operation") operationName: String = "getCustomerInfo",
        @Header("X-Customer-IP") customerIp: String?,
        @Body body: ProfileMobile2ProfileRequest,
    ): Single<ProfileMobile2ProfileResponse>

    @Headers(
        "Content-Type: application/json",
        "X-Platform: android"
    )
    /**
     * This call has no default operation and takes a prebuilt String body, so the caller supplies
     * both the operation name and the event payload. It is also the only call that requires an
     * API-Version header.
     */
    @POST
    fun sendProxyEvent(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Header("API-Version") apiVersion: String,
        @Header("X-Device-UUID") deviceUUID: String,
        @Header("X-Operation") operationName: String,
        @Header("X-Customer-IP") customerIp: String?,
        @Body body: String,
    ): Completable

    @Headers(
        "Content-Type: application/json",
        "X-Platform: android"
    )
    /**
     * When omitted, operationName defaults to EditSubscriptionProfile, and a null customerIp again
     * drops that header.
     */
    @POST
    fun setSubscriptions(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Header("X-Device-UUID") deviceUUID: String,
        @Header("X-Operation") operationName: String = "EditSubscriptionProfile",
        @Header("X-Customer-IP") customerIp: String?,
        @Body body: ProfileMobile2SetSubscriptionRequest,
    ): Completable

}

/*
 * Retrofit declarations for revoking a token, refreshing a token and signing out. Each is a POST
 * to a caller-supplied URL with a JSON Accept header. Revocation and sign-out emit only completion
 * or an error, while refresh emits the parsed token response.
 */
package com.cymero.network.api

import com.cymero.network.dto.authorization.request.RefreshRequest
import com.cymero.network.dto.authorization.request.SignOutRequest
import com.cymero.network.dto.authorization.response.UserTokenResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthApi {

    /**
     * Sent form-encoded, so client_id and token go into the body as key=value pairs rather than as
     * a serialized object.
     */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST
    fun revokeToken(
        @Url url: String,
        @Field("client_id") clientId: String,
        @Field("token") refreshToken: String
    ): Completable

    @POST
    @Headers("Accept: application/json")
    fun refreshToken(
        @Url url: String,
        @Body request: RefreshRequest
    ): Single<UserTokenResponse>

    @POST
    @Headers("Accept: application/json")
    fun signOut(
        @Url url: String,
        @Body request: SignOutRequest
    ): Completable

    companion object
}

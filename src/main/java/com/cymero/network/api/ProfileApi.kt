/*
 * Retrofit declarations for the user profile, its subscriptions and token registration. Each is an
 * authorized POST with a JSON Accept header to a caller-supplied URL. updateSubscriptions and
 * addToken both reply with the shared StatusResponseDto. The profile and subscription reads and
 * the profile update use their own response types.
 */
package com.cymero.network.api

import com.cymero.network.dto.common.response.StatusResponseDto
import com.cymero.network.dto.profile.UpdateUserProfileDto
import com.cymero.network.dto.profile.UpdateUserProfileResponseDto
import com.cymero.network.dto.profile.request.AddTokenRequest
import com.cymero.network.dto.profile.request.GetSubscriptionsRequestDto
import com.cymero.network.dto.profile.request.UpdateSubscriptionsRequestDto
import com.cymero.network.dto.profile.response.SubscriptionResponseDto
import com.cymero.network.dto.user.profile.ProfileRequestDto
import com.cymero.network.dto.user.profile.ProfileResponseDto

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface ProfileApi {
    /**
     * Returns Single rather than Completable, so the status body is parsed; an HTTP error still
     * surfaces as an error rather than as a status value.
     */
    @POST
    @Headers("Accept: application/json")
    fun updateSubscriptions(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body request: UpdateSubscriptionsRequestDto
    ): Single<StatusResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun addToken(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body request: AddTokenRequest
    ): Single<StatusResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun updateProfile(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body updateUserProfileDto: UpdateUserProfileDto
    ): Single<UpdateUserProfileResponseDto>

    /**
     * Reads subscriptions with a POST and a request body, matching the style of the update call
     * rather than using GET.
     */
    @POST
    @Headers("Accept: application/json")
    fun getSubscriptions(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body request: GetSubscriptionsRequestDto
    ): Single<SubscriptionResponseDto>

    @POST
    @Headers("Accept: application/json")
    fun getProfile(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body profileRequestDto: ProfileRequestDto
    ): Single<ProfileResponseDto>

    companion object
}

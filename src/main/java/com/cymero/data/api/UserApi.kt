/*
 * Retrofit declarations for account calls: login or signup, verification, token refresh, logout,
 * reading and updating the profile, and order history. Every call is a POST that asks for JSON,
 * and each takes its URL from the caller. The companion object holds relative paths for six of
 * these endpoints. Calls with an authToken parameter send it as the Authorization header for that
 * request alone, and the other calls have no such parameter.
 */
package com.cymero.data.api

import com.cymero.network.dto.user.profile.ProfileRequestDto
import com.cymero.network.dto.user.profile.ProfileResponseDto
import com.cymero.modules.authorization.data.dto.request.LoginOrSignupRequestDto
import com.cymero.modules.authorization.data.dto.request.LogoutRequestDto
import com.cymero.modules.authorization.data.dto.request.UserTokenRefreshRequestDto
import com.cymero.modules.authorization.data.dto.request.VerifyRequestDto
import com.cymero.modules.authorization.data.dto.response.LoginOrSignupResponseDto
import com.cymero.modules.authorization.data.dto.response.LogoutResponseDto
import com.cymero.modules.authorization.data.dto.response.UserTokenRefreshResponseDto
import com.cymero.modules.authorization.data.dto.response.VerifyResponseDto
import com.cymero.modules.order_history.data.dto.OrderHistoryRequestDto
import com.cymero.modules.order_history.data.dto.OrderHistoryResponseDto
import com.cymero.modules.profile.data.dto.UpdateUserProfileDto

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface UserApi {

    /**
     * This call returns a Completable, so the response body is never parsed and the caller learns
     * only whether it succeeded or failed.
     */
    @Headers("Accept: application/json")
    @POST
    fun updateUserProfile(
        @Url url: String,
        @Body updateUserProfileDto: UpdateUserProfileDto
    ): Completable

    /**
     * The Authorization value is sent exactly as passed, so any scheme prefix must already be part
     * of authToken.
     */
    @Headers("Accept: application/json")
    @POST
    fun loginOrSignup(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body requestDto: LoginOrSignupRequestDto
    ): Single<LoginOrSignupResponseDto>


    /**
     * The path comes from the caller, so either VERIFY_PATH or VERIFY_DIRECT_PATH can be passed to
     * this call.
     */
    @Headers("Accept: application/json")
    @POST
    fun verify(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body requestDto: VerifyRequestDto
    ): Single<VerifyResponseDto>


    @Headers("Accept: application/json")
    @POST
    fun getOrderHistory(
        @Url url: String,
        @Body orderHistoryRequestDtoDto: OrderHistoryRequestDto
    ): Single<OrderHistoryResponseDto>


    @Headers("Accept: application/json")
    @POST
    fun logout(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body requestDto: LogoutRequestDto
    ): Single<LogoutResponseDto>


    @Headers("Accept: application/json")
    @POST
    fun refreshUserToken(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Body requestDto: UserTokenRefreshRequestDto
    ): Single<UserTokenRefreshResponseDto>

    @Headers("Accept: application/json")
    @POST
    fun getProfile(
        @Url url: String,
        @Body profileRequestDto: ProfileRequestDto
    ): Single<ProfileResponseDto>

    /**
     * Each path starts with a slash, so Retrofit resolves it against the host of its base URL and
     * drops any path segments the base URL has.
     */
    companion object {
        const val REFRESH_TOKEN_PATH = "/api/users/v1/user.refresh_token"
        const val LOGIN_OR_SIGNUP_PATH = "/api/users/v1/user.login_or_signup"
        const val UPDATE_PROFILE_PATH = "/api/users/v1/user.update_profile"
        const val LOGOUT_PATH = "/api/users/v1/user.logout"
        const val VERIFY_DIRECT_PATH = "/api/users/v1/user.verify_direct"
        const val VERIFY_PATH = "/api/users/v1/user.verify"
    }
}

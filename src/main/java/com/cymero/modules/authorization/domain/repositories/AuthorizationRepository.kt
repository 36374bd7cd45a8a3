/*
 * Declares the authorization data contract. It covers a pre-auth request for a phone, verify-token
 * checking, authorization with a code returning token and new-user flag, user-token refresh,
 * session-token issue, logout, a verify-code stream fed by setVerifyCode, and token storage by
 * key. Remote-style calls return Rx types. Storage, the verify-code setter and the last-try
 * timestamp are synchronous.
 */
package com.cymero.modules.authorization.domain.repositories

import com.cymero.modules.authorization.domain.models.AuthorizationResult
import com.cymero.modules.authorization.domain.models.TokenData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AuthorizationRepository {

    var lastAuthTryTimestamp: Long

    fun userTokenPreAuth(
        phone: String
    ): Completable

    fun userTokenVerify(
        phone: String,
        verifyToken: String,
        cityId: String,
        direct: Boolean,
    ): Completable

    fun userTokenAuthorize(
        phone: String,
        verificationCode: String,
        idfa: String,
        expireAt: String,
        cityId: String
    ): Single<AuthorizationResult>
    fun userTokenConfirmPushReceived(): Completable

    fun userTokenRefresh(
        oldUserToken: String,
        expireAt: String,
        cityId: String
    ): Single<String>

    fun getNewSessionToken(
        advertisingId: String,
        lastSessionToken: String,
        pushToken: String
    ): Single<TokenData>

    fun logout(userToken: String, cityId: String):Completable

    fun setVerifyCode(verifyCode: String)

    fun listenVerifyCode(): Observable<String>

    fun readToken(key: String): TokenData

    fun writeToken(key: String, value: TokenData)

    companion object {
        // Sixty seconds in milliseconds: 60 × 1000 = 60000.
        const val AUTH_TIMER_MAX_MILLIS: Long = 60000
    }
}

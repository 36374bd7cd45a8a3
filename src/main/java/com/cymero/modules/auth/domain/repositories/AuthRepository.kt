/*
 * Reactive contract for auth data: a stream of token responses, token refresh, two logOut
 * overloads (one taking a reason) and clearing a session by refresh token.
 */
package com.cymero.modules.auth.domain.repositories

import com.cymero.network.dto.authorization.response.UserTokenResponse
import io.reactivex.Completable
import io.reactivex.Observable

interface AuthRepository {

    fun observeAuthState(): Observable<UserTokenResponse>

    fun logOut(reason: String): Completable

    fun refreshToken(): Completable

    fun logOut(): Completable

    fun clearSession(refreshToken: String): Completable
}

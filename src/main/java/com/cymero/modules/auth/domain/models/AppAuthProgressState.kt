/*
 * Sealed progress states of the AppAuth flow: initialized, failed with its Throwable, or started
 * with the AuthorizationRequest to run.
 */
package com.cymero.modules.auth.domain.models

import net.openid.appauth.AuthorizationRequest

sealed class AppAuthProgressState {
    object AuthInitialized : AppAuthProgressState()
    data class AuthFailed(val error: Throwable) : AppAuthProgressState()
    data class AuthStart(val authRequest: AuthorizationRequest) : AppAuthProgressState()
}

/*
 * Sealed choice between two login modes, OwnAuth and WebViewAuth, each a singleton data object.
 */
package com.cymero.modules.auth.domain.models

sealed class AuthType {
    data object OwnAuth : AuthType()
    data object WebViewAuth : AuthType()
}

/*
 * Outcome of an authorization call: the user token and whether the user is new.
 */
package com.cymero.modules.authorization.domain.models

data class AuthorizationResult(
    val token:String,
    val isNewUser:Boolean
)

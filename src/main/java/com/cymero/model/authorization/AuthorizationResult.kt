/*
 * Carries an optional token and a new-user flag, which defaults to false.
 */
package com.cymero.model.authorization

data class AuthorizationResult(
    val token:String? = null,
    val isNewUser:Boolean = false)

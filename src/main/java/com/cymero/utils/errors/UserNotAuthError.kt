/*
 * Singleton throwable that ErrorHandler matches by equality and logs as info rather than
 * reporting.
 */
package com.cymero.utils.errors

object UserNotAuthError : Throwable("user not auth")

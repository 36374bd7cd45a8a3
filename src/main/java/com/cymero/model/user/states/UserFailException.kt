/*
 * Single shared exception thrown when user info can't be returned.
 */
package com.cymero.model.user.states

object UserFailException : IllegalStateException("User info not found")

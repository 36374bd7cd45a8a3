/*
 * Pairs a token with its expiry, keeping both as plain strings.
 */
package com.cymero.model.authorization

data class TokenData(
    val token:String,
    val expires:String
)

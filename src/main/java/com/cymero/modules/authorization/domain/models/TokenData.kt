/*
 * Pairs a token with its expiry value, both kept as plain strings.
 */
package com.cymero.modules.authorization.domain.models

data class TokenData(
    val token: String,
    val expires: String
)

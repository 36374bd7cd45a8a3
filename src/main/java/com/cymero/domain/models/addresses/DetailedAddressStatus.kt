/*
 * Carries four availability flags for an address, each false unless explicitly set.
 */
package com.cymero.domain.models.addresses

data class DetailedAddressStatus(
    val available: Boolean = false,
    val open: Boolean = false,
    val blocked: Boolean = false,
    val redirect: Boolean = false
)

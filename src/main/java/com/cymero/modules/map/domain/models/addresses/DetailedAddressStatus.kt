/*
 * Holds four boolean flags for an address, all false unless set.
 */
package com.cymero.modules.map.domain.models.addresses

data class DetailedAddressStatus(
    val available: Boolean = false,
    val open: Boolean = false,
    val blocked: Boolean = false,
    val redirect: Boolean = false
)

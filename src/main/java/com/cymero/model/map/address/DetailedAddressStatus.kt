/*
 * Four independent address flags, each false unless set at construction.
 */
package com.cymero.model.map.address

data class DetailedAddressStatus(
    val available: Boolean = false,
    val open: Boolean = false,
    val blocked: Boolean = false,
    val redirect: Boolean = false
)

/*
 * Pairs a description with a code; either may be omitted.
 */
package com.cymero.modules.order_status.domain.interactors

data class PollingError(
    val description: String = "",
    val code: String = ""
)

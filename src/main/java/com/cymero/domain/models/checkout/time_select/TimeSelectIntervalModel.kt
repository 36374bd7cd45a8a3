/*
 * Holds one interval's UTC, local and display strings, each defaulting to empty.
 */
package com.cymero.domain.models.checkout.time_select

data class TimeSelectIntervalModel (
    val deliveryTimeUtc: String = "",
    val deliveryTimeLocal: String = "",
    val timeToShow: String = "",
)
